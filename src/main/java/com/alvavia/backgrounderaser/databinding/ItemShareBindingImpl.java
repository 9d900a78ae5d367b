/*
 * Concrete share-row binding with four dirty bits: 0x1 listener, 0x2 position, 0x4 share model and
 * 0x8 full rebind. Each setter stores its field, raises its bit, notifies observers and schedules
 * a rebind. executeBindings reloads the icon only for 0x4 or 0x8, and installs the single click
 * callback only on 0x8. That callback routes back into _internalCallbackOnClick, which reads the
 * listener and position at click time.
 */
package com.alvavia.backgrounderaser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.generated.callback.OnClickListener;

/**
 * Shows sharemodel.imageSrc through the "load_image" adapter; a click calls
 * itemClickListener.cardClicked(position).
 */
public class ItemShareBindingImpl extends ItemShareBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table; the root and the image are both located through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root and 1 the icon image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must come after the callback is created, because the full-rebind pass this schedules
        // attaches mCallback1 to the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Setting it alone still satisfies both masks in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Ids 19, 28 and 30 are the same ids the three setters notify with. Unknown ids return
        // false.
        if (19 == variableId) {
            setItemClickListener((com.alvavia.backgrounderaser.listeners.ItemClickListener) variable);
        }
        else if (28 == variableId) {
            // This is an unboxing cast, so a null or non-Integer variable throws here.
            setPosition((int) variable);
        }
        else if (30 == variableId) {
            setSharemodel((com.alvavia.backgrounderaser.ui.share.model.ShareModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemClickListener(@Nullable com.alvavia.backgrounderaser.listeners.ItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x1 triggers no view update; the callback picks up the new listener when it is
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Only bit 0x2 is raised. executeBindings has no step keyed to it, so the new position
            // takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setSharemodel(@Nullable com.alvavia.backgrounderaser.ui.share.model.ShareModel Sharemodel) {
        this.mSharemodel = Sharemodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvavia.backgrounderaser.ui.share.model.ShareModel sharemodel = mSharemodel;
        int sharemodelImageSrc = 0;

        // 0xc = 0x4 | 0x8. Example: setPosition(3) alone leaves the flags at 0x2, and 0x2 & 0xc =
        // 0, so the icon is not reloaded.
        if ((dirtyFlags & 0xcL) != 0) {
            // With no share model, the icon resource passed on stays 0.
            if (sharemodel != null) {
                // read sharemodel.imageSrc
                sharemodelImageSrc = sharemodel.getImageSrc();
            }
            com.alvavia.backgrounderaser.utils.BindingUtils.loadShareImage(this.mboundView1, sharemodelImageSrc);
        }
        // The click listener reads the listener and position when clicked, so it is set once.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 1 is the only callback; the constructor creates it as new
        // OnClickListener(this, 1).
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            com.alvavia.backgrounderaser.listeners.ItemClickListener itemClickListener = mItemClickListener;
            int position = mPosition;
            // A click before a listener is set is ignored.
            if ((itemClickListener) != (null)) {
                itemClickListener.cardClicked(position);
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemClickListener
        flag 1 (0x2L): position
        flag 2 (0x4L): sharemodel
        flag 3 (0x8L): null
    flag mapping end*/
}
