/*
 * Concrete binding for the crop layout. mapBindings scans the inflated tree into a 9-slot array
 * using the id-to-slot table. The constructor passes each typed slot up and wraps slot 1 in
 * ProcessingLayoutBinding when it is present; slot 0 is the ConstraintLayout root. invalidateAll
 * sets a dirty mask and executeBindings clears it, and with no expressions or variables that is
 * all a rebind does.
 */
package com.alvavia.backgrounderaser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.alvavia.backgrounderaser.R;

public class ActivityCroperBindingImpl extends ActivityCroperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the spin_kit include; the highest slot is 8, so 9 slots are mapped.
        sViewsWithIds.put(R.id.spin_kit, 1);
        sViewsWithIds.put(R.id.constraintLayout3, 2);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.iv_back, 3);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.iv_done, 4);
        sViewsWithIds.put(R.id.cropImageView, 5);
        sViewsWithIds.put(R.id.rvitems, 6);
        sViewsWithIds.put(R.id.rvOptions, 7);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.adView, 8);
    }
    /**
     * All bits are set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityCroperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCroperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AdView) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (CropImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (bindings[1] != null) ? ProcessingLayoutBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true, and requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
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
        // Returns true for any variableId without storing the value, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the mask is cleared; no view is updated.
            mDirtyFlags = 0;
        }
    }


}
