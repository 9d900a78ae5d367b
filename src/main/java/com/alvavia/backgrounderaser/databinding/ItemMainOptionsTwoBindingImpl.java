/*
 * Binds one option entry, made of a root ConstraintLayout, an image and a title, to a
 * MainOptionsModel, a position and an ItemClickListener. Setters store a value, set a dirty bit
 * and request a rebind. executeBindings takes and clears the bits under the lock and touches only
 * the views that the set bits concern. The root's click listener is attached on a full
 * invalidation and reads the current position and listener at click time, so changes to them need
 * no view update.
 */
package com.alvavia.backgrounderaser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvavia.backgrounderaser.generated.callback.OnClickListener;

public class ItemMainOptionsTwoBindingImpl extends ItemMainOptionsTwoBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Dirty bits are 0x1 position, 0x2 click listener, 0x4 model and 0x8 full invalidation; the
     * constructor's invalidateAll turns the starting -1 into 8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemMainOptionsTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three-slot array: 0 is the root, 1 the image and 2 the title, matching the cast order in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMainOptionsTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each view's lookup tag, then tags the root with this binding.
        this.ivMainOptions.setTag(null);
        this.parentLayout.setTag(null);
        this.tvMainOptions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Full invalidation, so the first pass fills the image and title and attaches the click
        // listener.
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
        // These ids match those each setter passes to notifyPropertyChanged; an unknown id returns
        // false. The int cast unboxes, so a null position throws.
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



        // Read at click time, so the latest listener and position are used; with no listener the
        // click is ignored.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.cardClicked(positionJavaLangInteger);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps bits set by a concurrent
            // setter for the next pass.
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
        // 0xc covers the model bit and full invalidation. For example, setOptionVar alone gives
        // 0x4 & 0xc = 0x4, which refreshes the views, while setItemClickListener alone gives 0x2 &
        // 0xc = 0, which skips them. A null model leaves the image id 0 and the title null.
        if ((dirtyFlags & 0xcL) != 0 && optionVarJavaLangObjectNull) {


            optionVarOptionImage = optionVar.getOptionImage();
            optionVarOptionName = optionVar.getOptionName();
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.alvavia.backgrounderaser.utils.BindingUtils.loadShareImage(this.ivMainOptions, optionVarOptionImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainOptions, optionVarOptionName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full invalidation attaches the listener; no setter sets 0x8.
            this.parentLayout.setOnClickListener(mCallback3);
        }
    }

}
