/*
 * Shows one category chip from a CategoryModel. The name is written to the TextView, and isChecked
 * chooses between white text on the selected background and black text on the plain item
 * background. Only setPixabayCategory sets a dirty bit and requests a rebind. setClickListener and
 * setPosition only store their values, so changing them alone never touches a view.
 * executeBindings takes a snapshot of the bits, clears them, and applies the text, background and
 * colour together when the category bit or the full-rebind bit 0x8 is set.
 */
package com.alvavia.backgrounderaser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;

@SuppressWarnings("unchecked")
public class ItemPixCategoryBindingImpl extends ItemPixCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemPixCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 2 view slots: 0 is the ConstraintLayout root and 1 is the category text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPixCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once the views have been found, freeing the views' tags again.
        this.clCategory.setTag(null);
        this.tvCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit; mask 0x9 in executeBindings
                // includes it.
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
        // Id 28 maps to position and id 6 maps to clickListener here; a null position value fails
        // at the int unboxing.
        if (25 == variableId) {
            setPixabayCategory((com.alvavia.backgrounderaser.ui.pixabay.model.CategoryModel) variable);
        }
        else if (28 == variableId) {
            setPosition((int) variable);
        }
        else if (6 == variableId) {
            setClickListener((com.alvavia.backgrounderaser.listeners.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPixabayCategory(@Nullable com.alvavia.backgrounderaser.ui.pixabay.model.CategoryModel PixabayCategory) {
        this.mPixabayCategory = PixabayCategory;
        synchronized(this) {
            // This is the only bit that, together with 0x8, drives the three tvCategory updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.alvavia.backgrounderaser.listeners.ItemClickListener ClickListener) {
        // Only the field changes: no bit is set and no rebind is requested.
        this.mClickListener = ClickListener;
    }
    public void setPosition(int Position) {
        // Stored for getPosition only; executeBindings never reads it.
        this.mPosition = Position;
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
            // The bits are cleared under the lock, so a category set during this pass sets a new
            // bit for a later pass.
            mDirtyFlags = 0;
        }
        // pixabayCategory
        com.alvavia.backgrounderaser.ui.pixabay.model.CategoryModel pixabayCategory = mPixabayCategory;
        // pixabayCategory.categoryName
        java.lang.String pixabayCategoryCategoryName = null;
        // pixabayCategory.isChecked
        boolean pixabayCategoryIsSelected = false;
        // pixabayCategory.isChecked ? @color/white : @color/black
        int pixabayCategoryIsSelectedWhiteJavaLangStringBlack = 0;
        // pixabayCategory.isChecked ? @drawable/bk_background_item_selected : @drawable/bk_background_item_text
        android.graphics.drawable.Drawable pixabayCategoryIsSelectedBkBackgroundItemSelectedJavaLangObjectBkBackgroundItemText = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null category leaves the name null and isChecked false, so the chip shows no
                // text, black text colour and the unselected background.
                if (pixabayCategory != null) {
                    // read pixabayCategory.categoryName
                    pixabayCategoryCategoryName = pixabayCategory.getCategoryName();
                    // read pixabayCategory.isChecked
                    pixabayCategoryIsSelected = pixabayCategory.isChecked();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(pixabayCategoryIsSelected) {
                        // These bits go only into the local copy after the lock is released, and
                        // no later test in this method reads them.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                    else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read pixabayCategory.isChecked ? @color/white : @color/black
                pixabayCategoryIsSelectedWhiteJavaLangStringBlack = ((pixabayCategoryIsSelected) ? (getColorFromResource(tvCategory, R.color.white)) : (getColorFromResource(tvCategory, R.color.black)));
                // read pixabayCategory.isChecked ? @drawable/bk_background_item_selected : @drawable/bk_background_item_text
                pixabayCategoryIsSelectedBkBackgroundItemSelectedJavaLangObjectBkBackgroundItemText = ((pixabayCategoryIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCategory.getContext(), R.drawable.bk_background_item_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCategory.getContext(), R.drawable.bk_background_item_text)));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // The text, background and text colour are set together on every pass that passes the
            // 0x9 test, so they cannot fall out of step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, pixabayCategoryCategoryName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCategory, pixabayCategoryIsSelectedBkBackgroundItemSelectedJavaLangObjectBkBackgroundItemText);
            this.tvCategory.setTextColor(pixabayCategoryIsSelectedWhiteJavaLangStringBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pixabayCategory
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): position
        flag 3 (0x8L): null
        flag 4 (0x10L): pixabayCategory.isChecked ? @color/white : @color/black
        flag 5 (0x20L): pixabayCategory.isChecked ? @color/white : @color/black
        flag 6 (0x40L): pixabayCategory.isChecked ? @drawable/bk_background_item_selected : @drawable/bk_background_item_text
        flag 7 (0x80L): pixabayCategory.isChecked ? @drawable/bk_background_item_selected : @drawable/bk_background_item_text
    flag mapping end*/
}
