/*
 * Binds one option entry, made of a root ConstraintLayout, an image and a text view, to a
 * MainOptionsModel, a position and an ItemClickListener. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views that the set bits touch. The root's click listener is
 * attached on a full invalidation and reads the current position and listener when a click
 * arrives, so changing either of them needs no view update.
 */
package com.alvavia.backgrounderaser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvavia.backgrounderaser.generated.callback.OnClickListener;

public class ItemMainOptionsBindingImpl extends ItemMainOptionsBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Dirty bits are 0x1 position, 0x2 click listener, 0x4 option model and 0x8 full invalidation;
     * invalidateAll in the constructor replaces the starting -1 with 8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemMainOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the inflated root: slot 0 is the root layout,
        // 1 the image and 2 the text, and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMainOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag each view carried for lookup, then tags the root with this binding.
        this.icon.setTag(null);
        this.mainOptionsBinding.setTag(null);
        this.tvMainOptions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks the whole binding dirty so the first executeBindings fills both views and attaches
        // the click listener.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing. The int cast unboxes, so a null position value
        // throws.
        if (28 == variableId) {
            setPosition((int) variable);
        }
        else if (19 == variableId) {
            setItemClickListener((com.alvavia.backgrounderaser.listeners.ItemClickListener) variable);
        }
        else if (23 == variableId) {
            setOptionVar((com.alvavia.backgrounderaser.ui.home.model.MainOptionsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.alvavia.backgrounderaser.listeners.ItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setOptionVar(@Nullable com.alvavia.backgrounderaser.ui.home.model.MainOptionsModel OptionVar) {
        this.mOptionVar = OptionVar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int positionJavaLangInteger = mPosition;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.alvavia.backgrounderaser.listeners.ItemClickListener itemClickListener = mItemClickListener;



        // The listener and position are read at click time, so the latest setter calls win; with
        // no listener set the click is dropped.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.cardClicked(positionJavaLangInteger);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter running during this
            // pass leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // position
        int positionJavaLangInteger = mPosition;
        // itemClickListener
        com.alvavia.backgrounderaser.listeners.ItemClickListener itemClickListener = mItemClickListener;
        // optionVar
        com.alvavia.backgrounderaser.ui.home.model.MainOptionsModel optionVar = mOptionVar;
        // optionVar != null
        boolean optionVarJavaLangObjectNull = false;
        // optionVar.optionImage
        int optionVarOptionImage = 0;
        // optionVar.optionName
        java.lang.String optionVarOptionName = null;

        optionVarJavaLangObjectNull = (optionVar) != (null);
        // 0xc means model changed or full invalidation. For example, after only setOptionVar the
        // flags are 0x4, and 0x4 & 0xc = 0x4, so both views refresh; after only setPosition, 0x1 &
        // 0xc = 0 and nothing here runs. A null model leaves the image id at 0 and the text null.
        if ((dirtyFlags & 0xcL) != 0 && optionVarJavaLangObjectNull) {


            optionVarOptionImage = optionVar.getOptionImage();
            optionVarOptionName = optionVar.getOptionName();
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.alvavia.backgrounderaser.utils.BindingUtils.loadShareImage(this.icon, optionVarOptionImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainOptions, optionVarOptionName);
        }
        // Only a full invalidation attaches the click listener, because no setter raises 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mainOptionsBinding.setOnClickListener(mCallback1);
        }
    }

}
