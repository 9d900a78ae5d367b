/*
 * Shows the wallpaper name in the heading TextView of a background wallpaper group.
 * setWallpapername stores the string, sets bit 0x1 under the lock and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits and sets the heading text
 * if either bit was set. The nested RecyclerView is only located here and never filled.
 */
package com.alvavia.backgrounderaser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;

public class ItemMainBackgroundWallpaperBindingImpl
        extends ItemMainBackgroundWallpaperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The RecyclerView has no binding expression, so it is found by its id and mapped to slot
        // 2 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_sub_background_wallpaper, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemMainBackgroundWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array has three slots: 0 is the root layout, 1 is the heading found by its binding
        // tag, and 2 is the RecyclerView found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMainBackgroundWallpaperBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the views found by tag have their tags cleared, and the RecyclerView is left as it
        // is.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMainHeading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 37 is handled, the same id that setWallpapername reports; a value that is not a
        // String throws ClassCastException on the cast.
        boolean variableSet = true;
        if (37 == variableId) {
            setWallpapername((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWallpapername(@Nullable java.lang.String Wallpapername) {
        this.mWallpapername = Wallpapername;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped under the lock, so a name set while this pass runs keeps its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wallpapername = mWallpapername;

        // Example: after setWallpapername("Nature") the flags hold 0x1, 0x1 & 0x3 is non-zero, and
        // the heading shows Nature; a null name sets a null text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainHeading, wallpapername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallpapername
        flag 1 (0x2L): null
    flag mapping end*/
}
