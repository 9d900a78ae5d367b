/*
 * Concrete binding that shows an MdRatio's ratio dimension text in tvRatio. Of the four views it
 * collects, only the root LinearLayout and tvRatio are found through binding tags; cl_ratio and
 * frame_ratio are found by id and passed up without being bound. setMdDimension sets bit 0x1 and
 * invalidateAll sets bit 0x2 under the object lock, and each then requests a rebind.
 * executeBindings takes and clears the bits and rewrites the text when either is set.
 */
package com.alvavia.backgrounderaser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.collage.model.MdRatio;

public class ItemDimentionRatioBindingImpl extends ItemDimentionRatioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids to slots in the 4-slot bindings array: cl_ratio to 2 and frame_ratio to 3. Slot
        // 0 is the root and slot 1 the tagged text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_ratio, 2);
        sViewsWithIds.put(R.id.frame_ratio, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ItemDimentionRatioBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDimentionRatioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: slot 2, then slot 3,
        // then slot 1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-located views have tags to clear; the id-located ones are left as they are.
        this.tvRatio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces any pending bit and still passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only id 20; other ids return false, and a value that is not an MdRatio fails the
        // cast.
        boolean variableSet = true;
        // 20 = mdDimension
        if (20 == variableId) {
            setMdDimension((MdRatio) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMdDimension(@Nullable MdRatio MdDimension) {
        this.mMdDimension = MdDimension;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 20 hear of the change before the rebind runs.
        notifyPropertyChanged(20);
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
            // Reading and zeroing the flags together keeps a setter that races with binding from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            MdRatio mdDimension = mMdDimension;
            java.lang.String mdDimensionRatioDimension = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null MdRatio leaves the string null, so the text view's text is set to null.
                if (mdDimension != null) {
                    mdDimensionRatioDimension = mdDimension.getRatioDimension();
                }
        }

        // Example: after setMdDimension the flags are 0x1, 0x1 & 0x3 is nonzero, and tvRatio gets
        // getRatioDimension(). A pass with flags 0 skips the text entirely.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvRatio, mdDimensionRatioDimension);
        }
    }
}
