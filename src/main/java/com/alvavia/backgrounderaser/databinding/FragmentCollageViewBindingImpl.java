/*
 * Builds the concrete binding for fragment_collage_view. mapBindings fills a five-slot array with
 * the root and the four views keyed in sViewsWithIds, and the constructor passes slots 1 to 4 to
 * the superclass in that order. The layout has no variables, so the only state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package com.alvavia.backgrounderaser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;

public class FragmentCollageViewBindingImpl extends FragmentCollageViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts below: cl_collage_main is 1, puzzle_view 2,
        // rl_collage_view 3 and sticker_view 4, with slot 0 always the root.
        sViewsWithIds.put(R.id.cl_collage_main, 1);
        sViewsWithIds.put(R.id.puzzle_view, 2);
        sViewsWithIds.put(R.id.rl_collage_view, 3);
        sViewsWithIds.put(R.id.sticker_view, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, the only flag
     * in use.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCollageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCollageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.alvavia.backgrounderaser.ui.collage.puzzle.SquarePuzzleView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.xiaopo.flying.sticker.StickerView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores the binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true.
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
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear share one lock with invalidateAll, so a request made in the meantime is
        // not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
