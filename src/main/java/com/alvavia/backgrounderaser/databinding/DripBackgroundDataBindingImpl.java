/*
 * Keeps the drip background screen's progress bar in step with the view model's isCategoryLoaded
 * flag. The constructor maps the view tree into a five-slot array, wraps the included layout in
 * its own binding and queues a full rebind. setViewModel and field-change callbacks set bits in
 * mDirtyFlags under the object lock. executeBindings takes and clears those bits, re-registers the
 * observable field, reads it, and shows pbDripCategory when the flag is true or hides it with GONE
 * otherwise. Bit 0x1 marks a change of the watched field, 0x2 a new view model and 0x4 a full
 * invalidation.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvavia.photo_background.eraser.effect.R;

public class DripBackgroundDataBindingImpl extends DripBackgroundDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. Slots 0 and 1 are not listed here; the
        // constructor reads them as the root and the progress bar.
        sViewsWithIds.put(R.id.Internet_check, 2);
        sViewsWithIds.put(com.alvavia.backgrounderaser.R.id.rv_drip_category, 3);
        sViewsWithIds.put(R.id.backgroundImagesList, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DripBackgroundDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DripBackgroundDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot, used as slot 0 by updateRegistration. Slot 2
        // is wrapped as an included binding only when present, so InternetCheck is null otherwise.
        super(bindingComponent, root, 1
            , (bindings[2] != null) ? com.alvavia.backgrounderaser.databinding.NoInternetLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the progress bar once they have been mapped.
        this.mboundView0.setTag(null);
        this.pbDripCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which falls inside the 0x7 mask in executeBindings, so every
                // binding is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the only variable id accepted and routes to setViewModel; any other id is ignored
        // and reported by returning false.
        if (35 == variableId) {
            setViewModel((com.alvavia.backgrounderaser.ui.dripeffects.drip_background.DripBackgroundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvavia.backgrounderaser.ui.dripeffects.drip_background.DripBackgroundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit before notifying and requesting a rebind, so the rebind
            // sees the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isCategoryLoaded ObservableField registered in
                // executeBindings.
                return onChangeViewModelIsCategoryLoaded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCategoryLoaded(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCategoryLoaded, int fieldId) {
        // Only fieldId 0 dirties the binding; other ids return false and leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during this pass set fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsCategoryLoadedGet = null;
        int viewModelIsCategoryLoadedViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCategoryLoadedGet = false;
        com.alvavia.backgrounderaser.ui.dripeffects.drip_background.DripBackgroundViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCategoryLoaded = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isCategoryLoaded
                    viewModelIsCategoryLoaded = viewModel.isCategoryLoaded();
                }
                // Re-points watch slot 0 at the current field, or clears it when the field is
                // null, so later value changes reach onFieldChange.
                updateRegistration(0, viewModelIsCategoryLoaded);


                if (viewModelIsCategoryLoaded != null) {
                    // read viewModel.isCategoryLoaded.get()
                    viewModelIsCategoryLoadedGet = viewModelIsCategoryLoaded.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCategoryLoaded.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCategoryLoadedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCategoryLoadedGet);
            // Before this, safeUnbox turns a null value into false, so a missing view model or
            // field hides the bar. Bits 0x10 and 0x8 are set only on the local copy, to record the
            // true or false branch.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCategoryLoadedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCategoryLoaded.get()) ? View.VISIBLE : View.GONE
                viewModelIsCategoryLoadedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsCategoryLoadedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isCategoryLoaded holding true gives VISIBLE; false or null gives GONE.
            this.pbDripCategory.setVisibility(viewModelIsCategoryLoadedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
