/*
 * Concrete binding for the magazine covers layout, with no variables or observed fields. Its
 * constructor maps the root and six id-tagged views into a seven-slot array, wraps slot 1 in the
 * included layout's own binding and hands the rest to the base class. After that, the dirty flag
 * only records whether the empty binding pass has run.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;

public class CoverActivityDataBindingImpl extends CoverActivityDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array returned by mapBindings. Slot 0 is the root
        // ConstraintLayout, which is why the array size is 7 for six ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Internet_check, 1);
        sViewsWithIds.put(R.id.magazineCoversBack, 2);
        sViewsWithIds.put(R.id.magCoversRecycler, 3);
        sViewsWithIds.put(R.id.adView, 4);
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.posterbackdrop, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CoverActivityDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CoverActivityDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included layout's root view, so it is bound with
        // NoInternetLayoutBinding.bind; if mapping left that slot empty, null is passed on.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.alvavia.backgrounderaser.databinding.NoInternetLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (com.google.android.gms.ads.AdView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups on the same tree return it without
        // mapping the views again.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is pushed to views; clearing the flags under the lock is what makes
     * hasPendingBindings return false afterward.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
