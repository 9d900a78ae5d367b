/*
 * Fills the editor binding from the inflated tree and wires its two click actions to the view
 * model. The constructor maps the tree into eleven slots, hands them to the parent, clears the
 * lookup tags, creates both callbacks and calls invalidateAll. requestRebind later runs
 * executeBindings, which reads and clears the dirty flags under the lock and attaches the
 * listeners only when bit 0x2 is set. Taps come back through _internalCallbackOnClick with the
 * callback's id.
 */
package com.alvavia.backgrounderaser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;

/**
 * Save (ivDone) and back (slot 2) are data-binding clicks that reach EditorViewModel; a tap before the view model is set does nothing.
 */
public class ActivityEditorBindingImpl extends ActivityEditorBinding implements com.alvavia.backgrounderaser.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bkImageView, 3);
        sViewsWithIds.put(R.id.bottomrecyclerview, 4);
        sViewsWithIds.put(R.id.cl_bottom_fragment, 5);
        sViewsWithIds.put(R.id.editor_layout, 6);
        sViewsWithIds.put(R.id.fl_watermark, 7);
        sViewsWithIds.put(R.id.loading, 8);
        sViewsWithIds.put(R.id.sticker_view, 9);
        sViewsWithIds.put(R.id.tv_watermark, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[8] is the included layout's root, which is wrapped in its own binding or left
        // null when absent; slot 1 is ivDone and slot 0 is the root.
        super(bindingComponent, root, 0
            , (com.alvavia.backgrounderaser.imageviewutils.view.imagezoom.ImageViewTouch) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (bindings[8] != null) ? com.alvavia.backgrounderaser.databinding.ProcessingLayoutBinding.bind((android.view.View) bindings[8]) : null
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.xiaopo.flying.sticker.StickerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags mapBindings read to place these views; setRootTag then gives the root
        // this binding's own tag.
        this.parentCoordinatorLayout.setTag(null);
        this.ivDone.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.alvavia.backgrounderaser.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 are what _internalCallbackOnClick switches on to tell save from back.
        mCallback2 = new com.alvavia.backgrounderaser.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1; executeBindings acts only
                // on 0x2, so the next pass still attaches both listeners.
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
        // 35 is the same id setViewModel notifies with; any other id returns false and stores
        // nothing.
        if (35 == variableId) {
            setViewModel((com.alvavia.backgrounderaser.ui.editor.EditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvavia.backgrounderaser.ui.editor.EditorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the pass that follows leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no observable change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and cleared under the lock, a change made during the
            // pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvavia.backgrounderaser.ui.editor.EditorViewModel viewModel = mViewModel;
        // The click listeners are fixed instances and read the view model at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: just after construction the flags are 0x2 and both listeners attach; after
            // a lone setViewModel they are 0x1 and this block is skipped.
            this.ivDone.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.alvavia.backgrounderaser.ui.editor.EditorViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.loadBitmapFromView(0);
                }
                break;
            }
            case 2: {
                com.alvavia.backgrounderaser.ui.editor.EditorViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Back passes on the tapped view, which is mboundView2.
                    viewModel.setBackButton(callbackArg_0, 0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
