/*
 * Binds one filter-list row: a ConstraintLayout container whose background, image and caption
 * follow a FilterModel, and whose click passes the row position and a Filter to a
 * ZomatoClickListener. The four setters store a value, set its bit in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those bits, and it touches
 * views only when the model bit or the full-refresh bit is set. The click callback is attached
 * once, on a full pass. It reads the listener, filter and position fields at click time, so
 * changing them needs no view update.
 */
package com.alvavia.backgrounderaser.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvavia.backgrounderaser.R;

public class ItemFiltersBindingImpl extends ItemFiltersBinding implements com.alvavia.backgrounderaser.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: there are no included layouts, and no view is located by id alone, so
     * every bound view comes from a binding tag.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings fills a four-slot array from the inflated tree: slot 0 is the root layout, slots
     * 1 and 3 go to the superclass, and slot 2 is the image kept here.
     */
    public ItemFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags are cleared once the views are found, and setRootTag then ties the root
        // view to this binding.
        this.ivContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.selectedFilterName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.alvavia.backgrounderaser.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass, so the click listener is attached and the views show the state
        // for a null model until one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means a full refresh, and it is the only bit that makes executeBindings
                // attach the click listener.
                mDirtyFlags = 0x10L;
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
        if (39 == variableId) {
            setZomatoClick((com.alvavia.backgrounderaser.ui.editor.fragments.filterfragment.listeners.ZomatoClickListener) variable);
        }
        else if (12 == variableId) {
            setFiltermodel((com.alvavia.backgrounderaser.ui.editor.fragments.filterfragment.model.FilterModel) variable);
        }
        else if (10 == variableId) {
            setFilter((com.zomato.photofilters.imageprocessors.Filter) variable);
        }
        else if (27 == variableId) {
            setPos((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setZomatoClick(@Nullable com.alvavia.backgrounderaser.ui.editor.fragments.filterfragment.listeners.ZomatoClickListener ZomatoClick) {
        // Bit 0x1 is recorded, but executeBindings never tests it, because the listener is read
        // only when a click arrives.
        this.mZomatoClick = ZomatoClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is the only setter bit that executeBindings reacts to, so this is the setter that
     * refreshes the background, the thumbnail and the caption.
     */
    @Override
    public void setFiltermodel(@Nullable com.alvavia.backgrounderaser.ui.editor.fragments.filterfragment.model.FilterModel Filtermodel) {
        this.mFiltermodel = Filtermodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Like the listener, the filter is read only at click time, so bit 0x4 causes no view work.
     */
    @Override
    public void setFilter(@Nullable com.zomato.photofilters.imageprocessors.Filter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * The position reaches the listener only on a click. For example, setPos(3) followed by a tap
     * calls zomatoOnClicked(3, filter), even if no rebind has run yet.
     */
    @Override
    public void setPos(int Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // sets its bit in the fresh mDirtyFlags and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvavia.backgrounderaser.ui.editor.fragments.filterfragment.listeners.ZomatoClickListener zomatoClick = mZomatoClick;
        com.alvavia.backgrounderaser.ui.editor.fragments.filterfragment.model.FilterModel filtermodel = mFiltermodel;
        com.zomato.photofilters.imageprocessors.Filter filter = mFilter;
        java.lang.String filtermodelImageUrl = null;
        boolean filtermodelSelected = false;
        Drawable ivContainerAndroidDrawableBkBackgroundImageSelectedIvContainerAndroidDrawableBkBackgroundImageUnselected = null;
        int pos = mPos;
        java.lang.String filtermodelFilterName = null;
        boolean isFiltermodelNotNull = false;

        // 0x12 combines the model bit 0x2 with the full-refresh bit 0x10, and either one
        // recomputes every value derived from the model.
        if ((dirtyFlags & 0x12L) != 0) {

            // With a null model the reads are skipped, so the URL and the name stay null and
            // selected stays false, which picks the unselected background.
            isFiltermodelNotNull = filtermodel != null;
            if (isFiltermodelNotNull) {
                // read filtermodel.imageUrl
                filtermodelImageUrl = filtermodel.getImageUrl();
                // read filtermodel.selected
                filtermodelSelected = filtermodel.isSelected();
                // read filtermodel.filterName
                filtermodelFilterName = filtermodel.getFilterName();
            }
        if((dirtyFlags & 0x12L) != 0) {
            // selected chooses between two drawables, resolved through AppCompatResources with the
            // container's context. For example, a model with selected true gets
            // bk_background_image_selected.
            if(filtermodelSelected) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


                // read filtermodel.selected ? @drawable/bk_background_image_selected : @drawable/bk_background_image_unselected
                ivContainerAndroidDrawableBkBackgroundImageSelectedIvContainerAndroidDrawableBkBackgroundImageUnselected = ((filtermodelSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivContainer.getContext(), R.drawable.bk_background_image_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivContainer.getContext(), R.drawable.bk_background_image_unselected)));
            }
        // The listener is attached only on a full refresh, and because it reads the fields at
        // click time it never needs to be attached again.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivContainer.setOnClickListener(mCallback18);
        }
        // All three view updates run together, so the background, thumbnail and caption always
        // come from the same read of the model. Without a model, loadFilterImages receives null.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivContainer, ivContainerAndroidDrawableBkBackgroundImageSelectedIvContainerAndroidDrawableBkBackgroundImageUnselected);
            com.alvavia.backgrounderaser.utils.BindingUtils.loadFilterImages(this.mboundView2, filtermodelImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedFilterName, filtermodelFilterName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // filter
        com.zomato.photofilters.imageprocessors.Filter filter = mFilter;
        // zomatoClick
        com.alvavia.backgrounderaser.ui.editor.fragments.filterfragment.listeners.ZomatoClickListener zomatoClick = mZomatoClick;
        // pos
        int pos = mPos;


        // zomatoClick != null
        boolean zomatoClickJavaLangObjectNull = false;

        // sourceId is not checked because mCallback18 is this binding's only callback. When no
        // listener is set, the tap is dropped.
        zomatoClickJavaLangObjectNull = (zomatoClick) != (null);
        if (zomatoClickJavaLangObjectNull) {

            zomatoClick.zomatoOnClicked(pos, filter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): zomatoClick
        flag 1 (0x2L): filtermodel
        flag 2 (0x4L): filter
        flag 3 (0x8L): pos
        flag 4 (0x10L): null
        flag 5 (0x20L): filtermodel.selected ? @drawable/bk_background_image_selected : @drawable/bk_background_image_unselected
        flag 6 (0x40L): filtermodel.selected ? @drawable/bk_background_image_selected : @drawable/bk_background_image_unselected
    flag mapping end*/
}
