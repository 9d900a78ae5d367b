/*
 * Supplies the concrete binding for the option item layout. It maps the root, icon and name into
 * an array of views, passes them to the abstract parent, and tracks a dirty flag for rebinds. The
 * layout has no variables or observed fields, so executeBindings only clears the flag.
 */
package com.alvavia.backgrounderaser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;

public class BottomNavRecOptionsItemBindingImpl extends BottomNavRecOptionsItemBinding {
    /**
     * No included layouts are declared, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view ID to its slot in the array filled by mapBindings. Slot 0 is left for
     * the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.optionIcon, 1);
        sViewsWithIds.put(R.id.optionName, 2);
    }

    public BottomNavRecOptionsItemBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three slots are allocated: root at 0, optionIcon at 1, optionName at 2, matching the
        // casts in the private constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private BottomNavRecOptionsItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[0], (ImageView) objArr[1], (TextView) objArr[2]);
        // Clears the tag on the root before setRootTag stores this binding on the view.
        this.bottomOptionItemView.setTag(null);
        setRootTag(view);
        // Marks the binding dirty so a first bind pass is requested.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 marks pending work, and requestRebind then asks the library to
            // schedule executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag, including the initial -1, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any variable ID and stores nothing, because the layout declares no
        // variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a bind pass only resets the flag to 0,
            // after which hasPendingBindings returns false.
            this.mDirtyFlags = 0;
        }
    }
}
