/*
 * Concrete binding for fragment_bg. mapBindings fills a six-slot array, with the root at 0 and the
 * five id-mapped views at 1 to 5, and the constructor passes them up in the abstract class's field
 * order. It accepts one variable, the BgViewModel, through setVariable or setViewModel, but no
 * expression reads it. So executeBindings only clears the dirty flags, and the bit used here is
 * 0x2 rather than 0x1.
 */
package com.alvavia.backgrounderaser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;

public class FragmentBgBindingImpl extends FragmentBgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are the slots 1 to 5 of the array that mapBindings fills.
        sViewsWithIds.put(R.id.rv_bg_category, 1);
        sViewsWithIds.put(R.id.rv_bg, 2);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.loadingitem, 3);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.posterbackdrop, 4);
        sViewsWithIds.put(R.id.pb_bg, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered into the superclass parameter order: loadingitem is slot 3, pbBg 5,
        // posterbackdrop 4, rvBg 2 and rvBgCategory 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit set here; setViewModel sets no bit at all.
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
        // Only variable id 35 is handled, and the value is cast to BgViewModel, so any other type
        // throws ClassCastException. Any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (35 == variableId) {
            setViewModel((com.alvavia.backgrounderaser.ui.editor.newbg.BgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alvavia.backgrounderaser.ui.editor.newbg.BgViewModel ViewModel) {
        // Stores the reference only; it does not set a dirty bit, notify anyone or request a
        // rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field ever reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so the pass just resets the flags, and
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
