/*
 * Binds a Pixabay result row that has one image view and one variable. The constructor maps the
 * root and the image without an id table, clears their tags and marks everything dirty.
 * setPixabayData stores the hit, raises bit 0x1 and schedules a rebind. executeBindings acts when
 * bit 0x1 or the full-rebind bit 0x2 is set, and passes null as the URL when no hit is set.
 */
package com.alvavia.backgrounderaser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shows one Pixabay hit: its previewURL is loaded into tvCategory through the "pixabay" adapter.
 */
public class ItemPixabayBindingImpl extends ItemPixabayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id entry; both slots are located through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPixabayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPixabayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The tag is cleared once slot 1 is mapped.
        this.tvCategory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, and the 0x3 mask in executeBindings accepts it just
                // like a data change.
                mDirtyFlags = 0x2L;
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
        // Id 26 matches the id that setPixabayData sends to notifyPropertyChanged.
        if (26 == variableId) {
            setPixabayData((com.alvavia.backgrounderaser.ui.pixabay.model.Hit) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPixabayData(@Nullable com.alvavia.backgrounderaser.ui.pixabay.model.Hit PixabayData) {
        this.mPixabayData = PixabayData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that the property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(26);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvavia.backgrounderaser.ui.pixabay.model.Hit pixabayData = mPixabayData;
        java.lang.String pixabayDataPreviewURL = null;

        // 0x3 covers bit 0x1 (hit set) and bit 0x2 (full rebind). For example, after construction
        // the flags are 0x2, and 0x2 & 0x3 = 0x2, so the adapter runs once even with no hit.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null hit leaves the URL null, and the adapter is still called with it.
            if (pixabayData != null) {
                // read pixabayData.previewURL
                pixabayDataPreviewURL = pixabayData.getPreviewURL();
            }
            com.alvavia.backgrounderaser.utils.BindingUtils.pixabay(this.tvCategory, pixabayDataPreviewURL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pixabayData
        flag 1 (0x2L): null
    flag mapping end*/
}
