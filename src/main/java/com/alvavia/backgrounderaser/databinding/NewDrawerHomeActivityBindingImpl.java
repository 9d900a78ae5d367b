/*
 * Concrete binding for new_drawer_home_activity with no variables or expressions. Its work happens
 * in the constructor, which maps the tree into five slots and assigns them to the parent's fields.
 * The dirty-flag and rebind methods keep the ViewDataBinding contract, but executeBindings only
 * clears the flag because there is nothing to update.
 */
package com.alvavia.backgrounderaser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.vellavan.LoadingView;
import com.alvavia.photo_background.eraser.effect.R;

public class NewDrawerHomeActivityBindingImpl extends NewDrawerHomeActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are filled from these IDs; slot 0 is the root, which is passed as
        // drawerLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_screen, 1);
        sViewsWithIds.put(R.id.loadingitem, 2);
        sViewsWithIds.put(R.id.posterbackdrop, 3);
        sViewsWithIds.put(com.alvavia.backgrounderaser.R.id.spin_kit, 4);
    }

    public NewDrawerHomeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewDrawerHomeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the root of the included main_screen. It is wrapped by
        // NewHomeScreenBinding.bind, and null is passed if the lookup found nothing.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (bindings[1] != null) ? NewHomeScreenBinding.bind((View) bindings[1]) : null
            , (ImageView) bindings[3]
            , (LoadingView) bindings[4]
            );
        this.drawerLayout.setTag(null);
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

    /**
     * Accepts any variable id, ignores the value and reports it as set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag makes hasPendingBindings return false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
