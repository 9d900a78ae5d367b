/*
 * Binds one list item to a MyWorkModel: it loads the model's image path into an ImageView and
 * forwards clicks on an inner card, with the model's image path and the item position, to a
 * MyWorkClickListener. Setters store a variable, set its dirty bit and ask for a rebind.
 * executeBindings takes a snapshot of the bits, clears them and updates only the views whose bits
 * are set. Bit 0x8 means a full rebind. It is the only bit that attaches the click listener, so
 * the constructor's invalidateAll must run before the first bind for clicks to work.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvavia.backgrounderaser.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class ItemMyWorkBindingImpl extends ItemMyWorkBinding implements com.alvavia.backgrounderaser.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets no include table and no id-to-index table for
     * this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final View.OnClickListener mCallback7;

    public ItemMyWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 3 view slots; the private constructor below reads indices 0 to 2
        // from the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMyWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Each mapped view's tag is cleared once the view has been found, so its tag is free
        // again.
        this.cardView.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending variable bits are dropped. That is
                // harmless because every mask tested in executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The bits are read under the same lock the setters and executeBindings use, so a bit
            // being set or cleared is never half seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id leaves
        // everything unchanged and returns false. A null position variable would fail at the int
        // unboxing.
        boolean variableSet = true;
        if (21 == variableId) {
            setModel((com.alvavia.backgrounderaser.ui.mywork.model.MyWorkModel) variable);
        }
        else if (7 == variableId) {
            setClicklistener((com.alvavia.backgrounderaser.listeners.MyWorkClickListener) variable);
        }
        else if (28 == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alvavia.backgrounderaser.ui.mywork.model.MyWorkModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is tested, through mask 0x9, before the image is reloaded on the next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setClicklistener(@Nullable com.alvavia.backgrounderaser.listeners.MyWorkClickListener Clicklistener) {
        this.mClicklistener = Clicklistener;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so the rebind this asks for changes no view. A
            // new listener still takes effect because the click callback reads mClicklistener at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Like the listener bit, 0x4 drives no view update; the position is read only when a
            // click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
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
            // The bits are copied and cleared under the lock, so a setter that runs while views
            // are being updated sets a fresh bit and queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        com.alvavia.backgrounderaser.ui.mywork.model.MyWorkModel model = mModel;
        // model != null ? model.imagePath : null
        java.lang.String modelImagePath = null;

        // Example: after setModel alone, the bits are 0x1, and 0x1 & 0x9 is nonzero, so the path
        // is read. After setPosition alone, 0x4 & 0x9 is 0, and both the read and the image load
        // are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
                // A null model leaves modelImagePath null, and null is still passed to
                // loadMyWorkImages below.
                if (model != null) {
                    // read model.imagePath
                    modelImagePath = model.getImagePath();
                }
        }
        // the click listener is only attached on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.alvavia.backgrounderaser.utils.BindingUtils.loadMyWorkImages(this.mboundView2, modelImagePath);
        }
    }

    /**
     * sourceId is not checked because this binding has only one callback. Fields are copied to
     * locals first, so a setter running at the same moment cannot swap one between the null check
     * and the call.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.alvavia.backgrounderaser.ui.mywork.model.MyWorkModel model = mModel;
        // clicklistener
        com.alvavia.backgrounderaser.listeners.MyWorkClickListener clicklistener = mClicklistener;
        // position
        int position = mPosition;
        // clicklistener != null
        boolean clicklistenerJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull = false;



        clicklistenerJavaLangObjectNull = (clicklistener) != (null);
        modelJavaLangObjectNull = (model) != (null);
        // Nothing is dispatched unless both the listener and the model are set; the position is
        // passed as stored, which defaults to 0 if never set.
        if (clicklistenerJavaLangObjectNull) {
            if (modelJavaLangObjectNull) {


                clicklistener.myWorkClicked(model.getImagePath(), position);
            }
        }

    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): clicklistener
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
