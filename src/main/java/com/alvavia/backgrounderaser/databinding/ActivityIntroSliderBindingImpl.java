/*
 * Fills the intro slider binding. mapBindings gathers the ConstraintLayout root into slot 0 and
 * the four id-bearing views into slots 1 to 4, which the constructor casts and hands to the
 * parent. invalidateAll sets bit 0x1 and schedules a pass, and executeBindings only resets the
 * flags, since no view takes a bound value. hasPendingBindings is therefore true only between
 * construction or invalidation and that pass.
 */
package com.alvavia.backgrounderaser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;

public class ActivityIntroSliderBindingImpl extends ActivityIntroSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must agree with the casts in the private constructor; there are five
        // slots in all, including the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dots_indicator, 1);
        sViewsWithIds.put(R.id.slider_view_pager, 2);
        sViewsWithIds.put(R.id.tv_slider_next, 3);
        sViewsWithIds.put(R.id.tv_slider_skip, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityIntroSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityIntroSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag gives it the binding's own tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Zero local fields are registered, so there are no observable fields to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
