/*
 * Binds one sticker row, tracking changes in a 64-bit dirty mask: 0x1 for the model, 0x2 for the
 * position, 0x4 for the path, 0x8 for the listener and 0x10 for a full refresh. Each setter stores
 * its value, sets its bit, notifies observers and requests a rebind. executeBindings then takes
 * and clears the mask under the lock and pushes only the affected values into the views. Position,
 * path and listener never change a view: they are read when a click arrives, through a shared
 * callback that is attached to the container once.
 */
package com.alvavia.backgrounderaser.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.listeners.StickerClickListener;
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model.StickersModel;
import com.alvavia.backgrounderaser.utils.BindingUtils;

public class ItemStickersBindingImpl extends ItemStickersBinding implements com.alvavia.backgrounderaser.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because every view the row needs is reached by mapBindings through its
     * binding tags, with no includes or id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Starts fully set, but the constructor's invalidateAll replaces it with 0x10 before any
     * binding pass can run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStickersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a two-slot array: slot 0 is the container root
        // and slot 1 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStickersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Lookup tags are cleared once the views are captured, then the root is tagged with this
        // binding so bind(view) can find it again.
        this.ivContainer.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // A single callback with source id 1 forwards clicks to _internalCallbackOnClick; it is
        // created once and reused on every rebind.
        mCallback14 = new com.alvavia.backgrounderaser.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: the 0x10 bit alone is enough, because every
                // mask test in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the position or path bits that no view
            // consumes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter through a cast, so a value of the wrong
     * type throws ClassCastException. A null for the position id fails when it is unboxed to int.
     * An unknown id stores nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setStickermodel((com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model.StickersModel) variable);
        }
        else if (27 == variableId) {
            setPos((int) variable);
        }
        else if (33 == variableId) {
            setStickerpath((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setItemClickListener((com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.listeners.StickerClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClickListener(@Nullable com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.listeners.StickerClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        // The bit is set under the same lock that executeBindings uses to copy and clear the mask,
        // so no flag is lost between that copy and the reset.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding are told about the new value first; requestRebind then
        // schedules executeBindings instead of running it inline.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setPos(int Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setStickermodel(@Nullable com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model.StickersModel Stickermodel) {
        this.mStickermodel = Stickermodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setStickerpath(@Nullable java.lang.String Stickerpath) {
        this.mStickerpath = Stickerpath;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Position, path and listener are read when the click happens, not when the row was bound, so
     * the latest values set are the ones reported. With a null listener the click is dropped. The
     * path passed on is the separately bound stickerpath, not the model's image URL.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // pos
        int ItemModelPos = mPos;
        // stickerpath
        java.lang.String ItemModelStickerpath = mStickerpath;
        // itemClickListener
        com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.listeners.StickerClickListener ItemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean ItemClickListenerJavaLangObjectNull = false;

        ItemClickListenerJavaLangObjectNull = (ItemClickListener) != (null);
        if (ItemClickListenerJavaLangObjectNull) {
            ItemClickListener.onStickerClick(ItemModelPos, ItemModelStickerpath);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a setter called during this pass
            // marks a fresh rebind instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // stickermodel
        StickersModel Stickermodel = mStickermodel;
        // pos
        int ItemModelPos = mPos;
        // stickerpath
        java.lang.String ItemModelStickerpath = mStickerpath;
        // itemClickListener
        StickerClickListener ItemClickListener = mItemClickListener;
        // stickermodel.selected
        boolean StickermodelSelected = false;
        // stickermodel.imageUrl
        java.lang.String StickermodelImageUrl = null;
        // stickermodel.selected ? R.drawable.bk_background_image_selected : R.drawable.bk_background_image_unselected
        Drawable StickermodelSelectedBackground = null;

        // 0x11 covers a model change or a full refresh. With a null model the URL stays null and
        // selected stays false, so the unselected background is used.
        if ((dirtyFlags & 0x11L) != 0) {

                if (Stickermodel != null) {
                    // read stickermodel.imageUrl
                    StickermodelImageUrl = Stickermodel.getImageUrl();
                    // read stickermodel.selected
                    StickermodelSelected = Stickermodel.isSelected();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(StickermodelSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // The drawable is resolved from the container's context on each model rebind,
                // picking the selected or unselected background from the model's flag.
                StickermodelSelectedBackground = AppCompatResources.getDrawable(ivContainer.getContext(),
                        StickermodelSelected ? R.drawable.bk_background_image_selected : R.drawable.bk_background_image_unselected);
        }
        // The callback is attached only on a full refresh, so a later model change leaves the
        // existing listener in place.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivContainer.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindingAdapter.setBackground(this.ivContainer, StickermodelSelectedBackground);
            // The model's image URL, possibly null, is handed with the image view to
            // BindingUtils.loadStickerImages.
            BindingUtils.loadStickerImages(this.mboundView1, StickermodelImageUrl);
        }
    }
}
