/*
 * Binds the filter thumbnail row. The constructor maps the root layout and the thumbnail image,
 * found by its id, into two slots, then marks everything dirty. setFilterModel stores the model,
 * raises bit 0x1 and schedules a rebind. executeBindings takes and clears the dirty bits under the
 * instance lock and does not write any view from the model.
 */
package com.alvavia.backgrounderaser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.BR;
import com.alvavia.backgrounderaser.R;

public class ItemFilterThumbBindingImpl extends ItemFilterThumbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is always the root. iv_filter_thumb goes to slot 1, which the constructor casts
        // to an ImageView for the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_filter_thumb, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2 before any
     * rebind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFilterThumbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root in slot 0 and the thumbnail in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilterThumbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It replaces the bits rather than ORing into them, so
                // any single-variable bits already set are dropped.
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
        // Only variable id 11 is accepted. Any other id returns false, so the caller can tell that
        // nothing was set.
        if (11 == variableId) {
            setFilterModel((com.alvavia.backgrounderaser.filter.FilterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterModel(@Nullable com.alvavia.backgrounderaser.filter.FilterModel FilterModel) {
        this.mFilterModel = FilterModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filterModel);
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
            // The flags are read and cleared under the lock, so a setter that runs during the pass
            // sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
