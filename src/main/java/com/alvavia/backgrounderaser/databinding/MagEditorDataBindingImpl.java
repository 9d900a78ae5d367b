/*
 * Concrete binding for activity_mag_editor that connects two buttons to the current
 * MagEditorViewModel. The constructor maps the view tree into a 14-slot array, hands the slots to
 * the parent's fields, creates two click callbacks and calls invalidateAll. invalidateAll
 * schedules executeBindings, and that pass attaches the callbacks to spinBtn and ivSave. A later
 * click reaches _internalCallbackOnClick with the callback's source id and calls into whatever
 * view model is set at that moment. mDirtyFlags, guarded by synchronizing on this, records which
 * kind of update is pending.
 */
package com.alvavia.backgrounderaser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.generated.callback.OnClickListener;
import com.alvavia.backgrounderaser.ui.magazine.mag_editor.MagEditorViewModel;

public class MagEditorDataBindingImpl extends MagEditorDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout IDs to slot indices 3 through 13 of the bindings array. Slots 0 to 2
        // (mainLayout, spinBtn and ivSave) are not listed here; they are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintFrame, 3);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.imageView, 4);
        sViewsWithIds.put(R.id.cutImage, 5);
        sViewsWithIds.put(R.id.text_placeHolder, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.back, 8);
        sViewsWithIds.put(R.id.spin, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.bottomrecyclerview, 11);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.loading, 12);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.posterbackdrop, 13);
    }
    /**
     * Created with source id 2 and attached to ivSave; a click leads to loadBitmapFromView(0).
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Created with source id 1 and attached to spinBtn; a click leads to clickLayerBtn.
     */
    @Nullable
    private final View.OnClickListener mCallback3;

    public MagEditorDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 sizes the slot array to cover indices 0 through 13, which the constructor
        // below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MagEditorDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[8]
            , (RecyclerView) bindings[11]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[5]
            , (Guideline) bindings[10]
            , (ImageView) bindings[4]
            , (ImageButton) bindings[2]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[13]
            , (Spinner) bindings[9]
            , (ImageButton) bindings[1]
            , (RelativeLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            );
        // Clears the tags of the three views filled by index rather than by ID. The root is then
        // tagged so the binding can be found from it.
        this.ivSave.setTag(null);
        this.mainLayout.setTag(null);
        this.spinBtn.setTag(null);
        setRootTag(root);
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // By this point the field initializer has set mDirtyFlags to all ones. invalidateAll
        // replaces that with 0x2, so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind, and it is the only bit executeBindings acts on.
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
        // 35 is the generated id of the viewModel variable
        if (35 == variableId) {
            setViewModel((MagEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MagEditorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a view-model change, but executeBindings does not act on it, so the
            // listeners stay as they are. They read mViewModel at click time, so the new model
            // takes effect without reattaching them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one synchronized step means bits set by updates
            // that arrive during this pass are kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MagEditorViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivSave.setOnClickListener(mCallback4);
            this.spinBtn.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                MagEditorViewModel viewModel = mViewModel;

                // The model is copied to a local before the check, so a concurrent setViewModel
                // cannot make it null between the test and the call. With no model set, the click
                // does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickLayerBtn();
                }
                return;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                MagEditorViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.loadBitmapFromView(0);
                }
                return;
            }
            // Source ids other than 1 and 2 are ignored.
            default: {
            }
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
