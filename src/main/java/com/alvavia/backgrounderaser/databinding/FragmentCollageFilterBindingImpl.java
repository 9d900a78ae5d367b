/*
 * Binds the collage filter layout. mapBindings walks the view tree and places the root
 * ConstraintLayout in slot 0 and the fifteen views listed in sViewsWithIds in slots 1 to 15 of a
 * sixteen-entry array. The private constructor then picks each slot in the superclass's parameter
 * order. Pending work is one long, mDirtyFlags, guarded by synchronized(this): invalidateAll sets
 * it and requests a rebind, hasPendingBindings tests it, and executeBindings clears it without
 * writing to any view. setVariable accepts only id 35 and stores the CollageViewModel.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;

public class FragmentCollageFilterBindingImpl extends FragmentCollageFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to a slot. For example, tab_layout goes to slot 1 and rv_bottom_adjust
        // to slot 15, so the array needs 15 + 1 = 16 entries, the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.iv_tick, 2);
        sViewsWithIds.put(R.id.iv_filter_cancel, 3);
        sViewsWithIds.put(R.id.rv_collage_filter, 4);
        sViewsWithIds.put(R.id.cl_adjust, 5);
        sViewsWithIds.put(R.id.ll_adjust, 6);
        // The ids for slot 7 and slots 9 to 14 are read from the R class of
        // com.alvavia.photo_background.eraser.effect. Matching uses only their int values, so a
        // slot is filled only if that value equals the id of a view in the inflated tree.
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.tv_adjust, 7);
        sViewsWithIds.put(R.id.adjust_seek_bar, 8);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.brightness_seek_bar, 9);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.contrast_seek_bar, 10);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.hue_seek_bar, 11);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.saturation_seek_bar, 12);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.sharpen_seek_bar, 13);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.vintage_seek_bar, 14);
        sViewsWithIds.put(R.id.rv_bottom_adjust, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCollageFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCollageFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameters, not slot order. Slot 8 (adjust_seek_bar)
        // comes first, slot 5 (cl_adjust) third, slot 7 (tv_adjust) second to last, and slot 14
        // (vintage_seek_bar) last.
        super(bindingComponent, root, 0
            , (com.warkiz.widget.IndicatorSeekBar) bindings[8]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[10]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[12]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[14]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the all-ones start value becomes 0x2L and the
        // first binding pass is scheduled.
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
            // Any nonzero flag value, including the starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For id 35, a value of another class throws ClassCastException. Any other id returns
        // false and leaves the binding as it was.
        if (35 == variableId) {
            setViewModel((com.alvavia.backgrounderaser.ui.collage.viewmodel.CollageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alvavia.backgrounderaser.ui.collage.viewmodel.CollageViewModel ViewModel) {
        // Stores the reference only. No flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so nothing is observed and no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all this pass does; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
