/*
 * Shows one drip category row from a single DripCategory. setDripCategory stores it and sets dirty
 * bit 0x1, and invalidateAll sets 0x2. executeBindings, scheduled by requestRebind, reads the name
 * and isChecked and writes text, text color and background onto tvCategory. Both views are found
 * by their binding tags rather than by id. All state is the DripCategory reference plus
 * mDirtyFlags, guarded by the instance lock.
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
 * Shows one drip category: its name, with white text on bg_solid_black_full_border when isChecked
 * is true, otherwise black text on bk_background_item_text.
 */
@SuppressWarnings("unchecked")
public class ItemDripCategoryBindingImpl extends ItemDripCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDripCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // bindings[0] is clCategory, which is also the root; bindings[1] is tvCategory (tag binding_1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDripCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The tags only served to locate the views during mapBindings, so they are cleared here.
        this.clCategory.setTag(null);
        this.tvCategory.setTag(null);
        setRootTag(root);
        // Bit 0x2 guarantees a first pass even if setDripCategory is never called; that pass shows
        // no text, black text color and bk_background_item_text.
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
        boolean variableSet = true;
        // Id 9 routes to setDripCategory, where a value of another type throws ClassCastException;
        // any other id returns false.
        if (9 == variableId) {
            setDripCategory((com.alvavia.backgrounderaser.ui.dripeffects.drip_background.DripCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDripCategory(@Nullable com.alvavia.backgrounderaser.ui.dripeffects.drip_background.DripCategory DripCategory) {
        // Only the reference is stored, and the name and isChecked are read at bind time. Because
        // onFieldChange tracks nothing, a later change inside the same object shows only after
        // setDripCategory or invalidateAll is called again.
        this.mDripCategory = DripCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // The flags are copied and cleared in one locked step, so a setter running during the
            // pass marks a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dripCategory
        com.alvavia.backgrounderaser.ui.dripeffects.drip_background.DripCategory dripCategory = mDripCategory;
        // dripCategory.category_name
        java.lang.String dripCategoryCategoryName = null;
        // dripCategory.isChecked
        boolean dripCategoryIsChecked = false;
        // dripCategory.isChecked ? @color/white : @color/black
        int dripCategoryIsCheckedWhiteBlack = 0;
        // dripCategory.isChecked ? @drawable/bg_solid_black_full_border : @drawable/bk_background_item_text
        android.graphics.drawable.Drawable dripCategoryIsCheckedBackground = null;

        // Mask 0x3 covers both the variable bit and the invalidate bit, so either one recomputes
        // all three outputs.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null dripCategory the name stays null and isChecked stays false, so the
                // row falls back to the unchecked look.
                if (dripCategory != null) {
                    // read dripCategory.category_name
                    dripCategoryCategoryName = dripCategory.getCategory_name();
                    // read dripCategory.isChecked
                    dripCategoryIsChecked = dripCategory.isChecked();
                }

                // read dripCategory.isChecked ? @color/white : @color/black
                dripCategoryIsCheckedWhiteBlack = ((dripCategoryIsChecked) ? (getColorFromResource(tvCategory, R.color.white)) : (getColorFromResource(tvCategory, R.color.black)));
                // read dripCategory.isChecked ? @drawable/bg_solid_black_full_border : @drawable/bk_background_item_text
                dripCategoryIsCheckedBackground = ((dripCategoryIsChecked) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCategory.getContext(), R.drawable.bg_solid_black_full_border)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCategory.getContext(), R.drawable.bk_background_item_text)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The background goes on tvCategory, not on clCategory, and is replaced on every pass,
            // including with the unchecked drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, dripCategoryCategoryName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCategory, dripCategoryIsCheckedBackground);
            this.tvCategory.setTextColor(dripCategoryIsCheckedWhiteBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dripCategory
        flag 1 (0x2L): null
    flag mapping end*/
}
