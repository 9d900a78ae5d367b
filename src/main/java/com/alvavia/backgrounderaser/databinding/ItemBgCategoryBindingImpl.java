/*
 * Concrete binding for item_bg_category that keeps two dirty bits: 0x1 for a new category and 0x2
 * for a full invalidate. setBgCategory or setVariable stores the value, sets bit 0x1 and schedules
 * a pass. executeBindings copies and clears the bits under the lock, then, if either bit was set,
 * reads the category's option name and writes it to tvCategory.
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
 * Shows bgCategory's name; the adapter sets the selected look and the click.
 */
public class ItemBgCategoryBindingImpl extends ItemBgCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_category, 1);
        sViewsWithIds.put(R.id.tv_category, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBgCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBgCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone also satisfies the 0x3 mask in executeBindings, so a full
                // invalidate rewrites the label even when the category did not change.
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
        // 3 is the library id of the bgCategory variable; any other id is refused and reported as
        // false.
        if (3 == variableId) {
            setBgCategory((com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBgCategory(@Nullable com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.Category BgCategory) {
        this.mBgCategory = BgCategory;
        synchronized(this) {
            // ORs the bit in rather than assigning it, so a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        // The field is read once into a local, so the null check and the getter call below use the
        // same object.
        com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.Category bgCategory = mBgCategory;
        java.lang.String bgCategoryOptionName = null;
        // Example: after setBgCategory the flags are 0x1, and 0x1 & 0x3 is 1, so the label is
        // rewritten; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null category the name stays null and the label is set to null.
            if (bgCategory != null) {
                // read bgCategory.optionName
                bgCategoryOptionName = bgCategory.getOptionName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, bgCategoryOptionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bgCategory
        flag 1 (0x2L): null
    flag mapping end*/
}
