/*
 * Binds a 34-slot view tree to a ProfilePhotoViewModel and wires one click handler. The static id
 * table tells mapBindings which array slot each view with an id goes into. The constructor passes
 * those slots to the superclass, builds the click callback, and calls invalidateAll, so the first
 * executeBindings attaches the callback to ivDone. Dirty state is kept in mDirtyFlags under a lock
 * on this: value 2 asks for a full rebind, and bit 1 marks a new view model. A click on ivDone
 * goes through OnClickListener to _internalCallbackOnClick, which reads the current view model and
 * calls loadBitmapFromView on it.
 */
package com.alvavia.backgrounderaser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.generated.callback.OnClickListener;
import com.alvavia.backgrounderaser.ui.profilephoto.ProfilePhotoViewModel;
import com.alvavia.backgrounderaser.ui.profilephoto.multitouch.TouchView;

public class ProfilePhotoDataBindingImpl extends ProfilePhotoDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its index in the bindings array. Indices 0 and 1 are not listed
        // here; the constructor uses them for the root layout and ivDone, and clears both tags
        // after mapping.
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is not cast directly; the constructor wraps it with ProcessingLayoutBinding.bind
        // and passes null when that view is absent.
        sViewsWithIds.put(R.id.spin_kit, 2);
        sViewsWithIds.put(R.id.main_layout, 3);
        sViewsWithIds.put(R.id.appBar, 4);
        // Some ids come from another package's R class. Only the index decides which constructor
        // argument receives the view.
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.iv_back, 5);
        sViewsWithIds.put(R.id.transparent_background_layout, 6);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.imageview_background, 7);
        sViewsWithIds.put(R.id.guideline1, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.guideline3, 10);
        sViewsWithIds.put(R.id.guideline4, 11);
        sViewsWithIds.put(R.id.guideline5, 12);
        sViewsWithIds.put(R.id.maskable_layout_top, 13);
        sViewsWithIds.put(R.id.top_view, 14);
        sViewsWithIds.put(R.id.select_maskable_layout_top, 15);
        sViewsWithIds.put(R.id.circleClickUp, 16);
        sViewsWithIds.put(R.id.circleClickDown, 17);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.touchview_1, 18);
        sViewsWithIds.put(R.id.maskable_layout_bottom, 19);
        sViewsWithIds.put(R.id.bottom_view, 20);
        sViewsWithIds.put(R.id.select_maskable_layout_bottom, 21);
        sViewsWithIds.put(R.id.bottom_click, 22);
        sViewsWithIds.put(R.id.bottom_click1, 23);
        sViewsWithIds.put(R.id.circle_selection, 24);
        sViewsWithIds.put(R.id.scroll, 25);
        sViewsWithIds.put(R.id.background, 26);
        sViewsWithIds.put(R.id.person, 27);
        sViewsWithIds.put(R.id.top_cover, 28);
        sViewsWithIds.put(R.id.bottom_cover, 29);
        sViewsWithIds.put(R.id.frag, 30);
        sViewsWithIds.put(R.id.guideline8, 31);
        sViewsWithIds.put(R.id.guideline9, 32);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.bottomrecyclerview, 33);
    }

    /**
     * Created once in the constructor with source id 1. It routes ivDone clicks back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Starts at -1, with every bit set, so any check made before the constructor reaches
     * invalidateAll sees pending work.
     */
    private long mDirtyFlags = -1L;

    public ProfilePhotoDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the size of the bindings array. It must be larger than the highest index in
        // sViewsWithIds (33), or mapBindings has nowhere to put that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ProfilePhotoDataBindingImpl(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // 0 is the count of observed local fields, which fits onFieldChange always returning
        // false. The argument order must match the superclass constructor; each cast picks the
        // slot set in sViewsWithIds, so bindings[33] is the RecyclerView and bindings[25] is the
        // HorizontalScrollView.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[26]
                , (View) bindings[22]
                , (View) bindings[23]
                , (TextView) bindings[29]
                , (View) bindings[20]
                , (RecyclerView) bindings[33]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[16]
                , (View) bindings[24]
                , (ConstraintLayout) bindings[30]
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (Guideline) bindings[11]
                , (Guideline) bindings[12]
                , (Guideline) bindings[31]
                , (Guideline) bindings[32]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (MaskableFrameLayout) bindings[19]
                , (MaskableFrameLayout) bindings[13]
                , (TextView) bindings[27]
                , (HorizontalScrollView) bindings[25]
                , (View) bindings[21]
                , (View) bindings[15]
                , bindings[2] != null ? ProcessingLayoutBinding.bind((View) bindings[2]) : null
                , (TextView) bindings[28]
                , (View) bindings[14]
                , (TouchView) bindings[18]
                , (ConstraintLayout) bindings[6]
        );
        this.ivDone.setTag(null);
        this.mainLayoutMain.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that the first executeBindings installs a non-null
        // listener.
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 from setViewModel is replaced by 2,
            // which tells executeBindings to reinstall the click listener.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock that setViewModel and invalidateAll use, so
            // writes from other threads are visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 35 is the view model variable id
        if (35 == variableId) {
            // A value of another type throws ClassCastException, and null clears the model. Any
            // other id leaves everything unchanged and returns false.
            setViewModel((ProfilePhotoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ProfilePhotoViewModel ViewModel) {
        // The model is stored before the flag is raised, so the rebind that requestRebind
        // schedules reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Tells observers of this binding that property 35 changed, then schedules a rebind pass.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset as one locked step. A change made while binding runs
            // sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only value 2 from invalidateAll installs the listener. A pass that carries only bit 1
        // from setViewModel changes no views, because the click handler reads mViewModel when the
        // click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivDone.setOnClickListener(mCallback2);
        }
    }

    /**
     * Every click sent through mCallback2 ends here. mCallback2 is the only callback this class
     * creates.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ProfilePhotoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If no view model has been set yet, the click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.loadBitmapFromView(0);
        }
    }
}
