/*
 * Binds one category chip: a TextView inside the mainitem layout shows the Category's option name,
 * and its background and text colour switch between a selected and a plain look according to the
 * Category's checked flag. Setters store the value, mark a bit in mDirtyFlags and request a
 * rebind; executeBindings updates the text view only when the category changed or a full rebind is
 * pending. Taps on mainitem go through mCallback12 and report the current position to the click
 * listener. Flag access is guarded by the object's lock.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvavia.backgrounderaser.BR;
import com.alvavia.backgrounderaser.R;

public class ItemBackgroundNameBindingImpl extends ItemBackgroundNameBinding implements com.alvavia.backgrounderaser.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback12;

    /**
     * Two tagged views are found: index 0 is the mainitem root and 1 the text view kept as
     * mboundView1.
     */
    public ItemBackgroundNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBackgroundNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mainitem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.alvavia.backgrounderaser.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x8 and schedules the first pass, which fills the
        // text and attaches mCallback12.
        invalidateAll();
    }

    /**
     * 0x8 is part of mask 0xa and of the click-listener test, so every view is refreshed on the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Each known id goes to its setter and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setBackground((com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.Category) variable);
        }
        else if (6 == variableId) {
            setClickListener((com.alvavia.backgrounderaser.listeners.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls inside mask 0xa, so a new Category refreshes text, background and colour
     * together.
     */
    public void setBackground(@Nullable com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.Category Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.background);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is tested by no mask, as the listener is read at tap time.
     */
    public void setClickListener(@Nullable com.alvavia.backgrounderaser.listeners.ItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x1 triggers no view update; the new position only matters to the next tap.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: setPosition(4) alone leaves a snapshot of 0x1, and 0x1 & 0xa and 0x1 & 0x8 are both
     * zero, so no view changes; setBackground alone leaves 0x2, which passes 0xa and refreshes the
     * chip.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.Category background = mBackground;
        com.alvavia.backgrounderaser.listeners.ItemClickListener clickListener = mClickListener;
        android.graphics.drawable.Drawable qqBackgroundIsCheckedAndroidDrawableBk_background_item_selectedAndroidDrawableBk_background_item_text = null;
        boolean qqBackgroundIsChecked = false;
        java.lang.String backgroundOptionName = null;
        java.lang.Boolean backgroundIsChecked = null;
        boolean safeUnboxBackgroundIsChecked = false;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null Category, or a null isChecked value, safeUnbox turns the missing
                // Boolean into false, giving the unselected look, and the name stays null.
                if (background != null) {
                    // read background.optionName
                    backgroundOptionName = background.getOptionName();
                    // read background.isChecked
                    backgroundIsChecked = background.isChecked();
                }
                // read safeUnbox(background.isChecked)
                safeUnboxBackgroundIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(backgroundIsChecked);
            // These extra bits are set only on the local copy and never written back to
            // mDirtyFlags.
            if((dirtyFlags & 0xaL) != 0) {
                if(safeUnboxBackgroundIsChecked) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(background.isChecked) ? @drawable/bk_background_item_selected : @drawable/bk_background_item_text
                qqBackgroundIsCheckedAndroidDrawableBk_background_item_selectedAndroidDrawableBk_background_item_text = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), safeUnboxBackgroundIsChecked ? R.drawable.bk_background_item_selected : R.drawable.bk_background_item_text);


            // The unboxed flag is kept for the text colour choice below, so isChecked is read once
            // per pass.
            qqBackgroundIsChecked = safeUnboxBackgroundIsChecked;
        }
        // The same listener object is attached on each full rebind and stays in place afterwards.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mainitem.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, backgroundOptionName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, qqBackgroundIsCheckedAndroidDrawableBk_background_item_selectedAndroidDrawableBk_background_item_text);
            // Checked gives white text on the selected drawable; unchecked gives the item_text
            // colour on the plain drawable.
            this.mboundView1.setTextColor((qqBackgroundIsChecked) ? getColorFromResource(mboundView1, R.color.white) : getColorFromResource(mboundView1, R.color.item_text));
        }
    }
    /**
     * No Category check is needed since only position is reported; a missing listener makes the
     * tap a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.alvavia.backgrounderaser.listeners.ItemClickListener clickListener = mClickListener;
        int position = mPosition;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.cardClicked(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: position
        0x2L: background
        0x4L: clickListener
        0x8L: full rebind
        0x10L | 0x40L: background not checked
        0x20L | 0x80L: background checked
    flag mapping end*/
}
