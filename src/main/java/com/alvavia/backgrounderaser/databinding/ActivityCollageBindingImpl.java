/*
 * Concrete binding for the collage layout. A static table gives each id-bearing view a slot,
 * mapBindings fills a 20-slot array from the inflated tree, and the constructor passes the typed
 * slots to the parent's fields. Slot 0 is the CoordinatorLayout root and slot 1 the bottom-sheet
 * layout. A dirty mask tracks pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. The layout has no expressions, so a rebind updates no views.
 */
package com.alvavia.backgrounderaser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;

public class ActivityCollageBindingImpl extends ActivityCollageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array. Slots 0 and 1 are
        // not in the table, and the highest index is 19, hence 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main_view, 2);
        sViewsWithIds.put(R.id.ll_ad_toolbar, 3);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.ll_toolbar, 4);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.ic_back, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
        sViewsWithIds.put(R.id.ll_collage_features, 7);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.bottom_rv_collage, 8);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.bottom_rv_collage_selected, 9);
        sViewsWithIds.put(R.id.cl_crop, 10);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.ad_bannar, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.iv_crop, 13);
        sViewsWithIds.put(R.id.ll_crop, 14);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.iv_crop_cancel, 15);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.iv_crop_done, 16);
        sViewsWithIds.put(R.id.rv_crop_ratio, 17);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.loadingitem_collage, 18);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.posterbackdrop, 19);
    }
    /**
     * -1 sets every bit, so the binding counts as pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final LayoutBottomSheetBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;

    public ActivityCollageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array indexes match the values in sViewsWithIds; for example, the AdView at slot 11
        // becomes adBannar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCollageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.theartofdev.edmodo.cropper.CropImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (bindings[1] != null) ? LayoutBottomSheetBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root view's tag after mapping, and setRootTag then tags root with this
        // binding.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is nonzero, so hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so a change made on
        // another thread is seen here.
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
        // 35 is the generated id of the viewModel variable
        if (35 == variableId) {
            setViewModel((com.alvavia.backgrounderaser.ui.collage.viewmodel.CollageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvavia.backgrounderaser.ui.collage.viewmodel.CollageViewModel ViewModel) {
        // Stores the model only; it neither sets a dirty bit nor requests a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so change callbacks never mark
        // work.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the only work, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }


}
