/*
 * Binds one row of the background image list. The constructor maps the inflated views into slots.
 * The setters store imagePath and position, set a dirty bit and ask for a rebind. executeBindings
 * later reads both fields and hands them, with ivBgItem, to BindingUtils.pixabayDownload. All
 * pending work lives in mDirtyFlags, which every method reads or writes under the instance lock.
 */
package com.alvavia.backgrounderaser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;

/**
 * Loads imagePath into ivBgItem through BindingUtils.pixabayDownload.
 */
public class ItemBgImagesBindingImpl extends ItemBgImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 of the bindings array receives the view with id iv_bg_item; slot 0 is the root
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_item, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBgImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBgImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting only the 0x4 bit makes the first executeBindings load the image even if neither
        // setter has run, using whatever mImagePath and mPosition hold then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 16 or 28 returns false, so the caller knows the variable is not in
        // this layout; a null value with id 28 throws NullPointerException when it is unboxed to
        // int.
        if (16 == variableId) {
            setImagePath((android.net.Uri) variable);
        }
        else if (28 == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImagePath(@Nullable android.net.Uri ImagePath) {
        // The field is written before the dirty bit, so the pass that requestRebind schedules
        // reads the new value.
        this.mImagePath = ImagePath;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter called while binding
            // runs sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.net.Uri imagePath = mImagePath;
        int position = mPosition;
        // imagePath and position go together to pixabayDownload (positions above 7 are files).
        if ((dirtyFlags & 0x7L) != 0) {
            com.alvavia.backgrounderaser.utils.BindingUtils.pixabayDownload(this.ivBgItem, imagePath, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imagePath
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
