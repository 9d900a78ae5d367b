/*
 * Shows a Category in a list row: its option name becomes the text of the inner text view, and its
 * checked state picks that view's text color and background drawable. setBackground and
 * invalidateAll record dirty bits under the object lock and request a rebind. executeBindings
 * later takes and clears those bits, and it touches the views only when bit 0x1 (background) or
 * bit 0x4 (invalidateAll) is set. The click listener is only stored and takes no part in the
 * rebinding path.
 */
package com.alvavia.backgrounderaser.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.listeners.CategorieClicklistner;
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.Category;

public class ItemCategoryBindingImpl extends ItemCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1;

    public ItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 2-slot array from the layout's binding tags: slot 0 is the root
        // ConstraintLayout and slot 1 the text view. No views are looked up by id, since
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
        );
        // Clears the tags mapBindings used to find the views, then registers this binding on the
        // root.
        this.mainitem.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any pending background bit is folded into the full
            // rebind; 0x4 alone still passes the 0x5 mask in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1 or 6 so the caller knows the value was not taken;
        // a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 1 = background, 6 = clickListener
        if (1 == variableId) {
            setBackground((Category) variable);
        } else if (6 == variableId) {
            setClickListener((CategorieClicklistner) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBackground(@Nullable Category Background) {
        this.mBackground = Background;
        synchronized(this) {
            // Marks only the background bit; the rebind requested below then runs executeBindings,
            // which sees 0x1 under the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable CategorieClicklistner ClickListener) {
        // Only stores the listener: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding tracks no observable fields (the constructor passes a
        // local field count of 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter running during binding leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.Boolean backgroundChecked = null;
            int colorSelectedOtherColorSelected = 0;
            java.lang.String backgroundOptionName = null;
            Category background = mBackground;
            Drawable backgroundCheckedDrawable = null;
            boolean backgroundCheckedGet = false;

            // Example: the first pass has flags 0x4, so 0x4 & 0x5 is nonzero and the views are set
            // even when no Category was given; after setBackground alone the flags are 0x1, which
            // also passes.
            if ((dirtyFlags & 0x5L) != 0) {
                if (background != null) {
                    backgroundOptionName = background.getOptionName();
                    backgroundChecked = background.isChecked();
                }

                // safeUnbox turns a null Boolean into false, so a null background yields a null
                // name with the unselected color and drawable.
                backgroundCheckedGet = ViewDataBinding.safeUnbox(backgroundChecked);
                if((dirtyFlags & 0x5L) != 0) {
                    if(backgroundCheckedGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // Checked picks white text on bk_background_item_selected; unchecked picks the
                // item_text color on bk_background_item_text.
                colorSelectedOtherColorSelected = getColorFromResource(mboundView1, backgroundCheckedGet ? R.color.white : R.color.item_text);
                backgroundCheckedDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), backgroundCheckedGet ? R.drawable.bk_background_item_selected : R.drawable.bk_background_item_text);
            }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, backgroundOptionName);
            ViewBindingAdapter.setBackground(this.mboundView1, backgroundCheckedDrawable);
            this.mboundView1.setTextColor(colorSelectedOtherColorSelected);
        }
    }
}
