/*
 * Wires the drip effects screen's done button to the view model. The constructor maps fifteen
 * views into the bindings array, passes them to the superclass in field order, creates a click
 * callback with source id 1 and queues a full rebind. executeBindings sets that callback on ivDone
 * only when bit 0x2, the full-invalidation bit, is dirty. A click then runs
 * _internalCallbackOnClick, which reads mViewModel at that moment. Because of this, a view model
 * set later is used without re-setting the listener.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;

public class DripEffectsDataBindingImpl extends DripEffectsDataBinding implements com.alvavia.backgrounderaser.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is the root and slot 1 the done
        // button; the constructor reads both without listing them here.
        sViewsWithIds.put(com.alvavia.backgrounderaser.R.id.spin_kit, 2);
        sViewsWithIds.put(com.alvavia.backgrounderaser.R.id.main_layout, 3);
        sViewsWithIds.put(com.alvavia.backgrounderaser.R.id.appBar, 4);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.iv_back, 5);
        sViewsWithIds.put(com.alvavia.backgrounderaser.R.id.transparent_background_layout, 6);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.imageview_background, 7);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.touchview_1, 8);
        sViewsWithIds.put(com.alvavia.backgrounderaser.R.id.front_drip, 9);
        sViewsWithIds.put(com.alvavia.backgrounderaser.R.id.frag, 10);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.bottomrecyclerview, 11);
        sViewsWithIds.put(com.alvavia.backgrounderaser.R.id.guideline8, 12);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.loading, 13);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.posterbackdrop, 14);
    }
    /**
     * Created once in the constructor with source id 1 and reused; clicks on it are routed back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public DripEffectsDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array size, slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DripEffectsDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are reserved, so onFieldChange has no cases. Slot 2 is wrapped as
        // an included binding only when present, leaving spinKit null otherwise.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (bindings[2] != null) ? com.alvavia.backgrounderaser.databinding.ProcessingLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (com.alvavia.backgrounderaser.ui.profilephoto.multitouch.TouchView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Clears the tags on the done button and the root after mapping.
        this.ivDone.setTag(null);
        this.mainLayoutMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.alvavia.backgrounderaser.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this is what gets the click
                // listener set on the next pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 35 is accepted, and it routes to setViewModel; other ids return false.
        if (35 == variableId) {
            setViewModel((com.alvavia.backgrounderaser.ui.dripeffects.DripEffectsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvavia.backgrounderaser.ui.dripeffects.DripEffectsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 0x1, which executeBindings does not test. The click handler reads
            // mViewModel at click time, so the new value still takes effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes arriving during this pass
            // schedule another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvavia.backgrounderaser.ui.dripeffects.DripEffectsViewModel viewModel = mViewModel;
        // Only a full invalidation sets the listener; setting the view model alone leaves the
        // existing listener in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivDone.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model at click time; if none is set, the click does nothing.
        com.alvavia.backgrounderaser.ui.dripeffects.DripEffectsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.loadBitmapFromView(0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
