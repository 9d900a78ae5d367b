/*
 * Connects the views of a download screen layout to typed fields and tracks whether a binding pass
 * is pending. The constructor maps the inflated view tree into a seven-slot array through
 * sViewsWithIds and passes the slots to the superclass fields. It then marks the binding dirty. No
 * view reads the view model here, so executeBindings only clears the flag and onFieldChange never
 * reports a change.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;

public class FragmentPixabayDownloadBindingImpl extends FragmentPixabayDownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_download, 1);
        sViewsWithIds.put(R.id.lv_loading, 2);
        sViewsWithIds.put(R.id.cl_download, 3);
        sViewsWithIds.put(R.id.pb_download, 4);
        sViewsWithIds.put(R.id.tv_download, 5);
        // The ad banner id is taken from the R class of another package, not from this module's R.
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.ad_bannar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPixabayDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers the root in slot 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPixabayDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched; the arguments follow
        // the superclass parameter order, so slot 6, the ad view, comes first.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.github.vellavan.LoadingView) bindings[2]
            , (com.github.vellavan.LoadingView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; any nonzero value makes hasPendingBindings
                // return true.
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
        if (35 == variableId) {
            setViewModel((com.alvavia.backgrounderaser.ui.pixabay.viewmodel.PixabayDownloadViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: no dirty bit is set, no rebind is requested, and no view here reads
     * it.
     */
    public void setViewModel(@Nullable com.alvavia.backgrounderaser.ui.pixabay.viewmodel.PixabayDownloadViewmodel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no view expressions to apply, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
