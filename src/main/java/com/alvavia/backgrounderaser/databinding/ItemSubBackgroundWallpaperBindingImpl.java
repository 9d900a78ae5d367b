/*
 * Binds one wallpaper row, tracking changes in a dirty mask: 0x2 for the position, 0x4 for the
 * listener, 0x8 for the model and 0x10 for a full refresh. Setters store a value, set its bit and
 * request a rebind. executeBindings reloads the image only when the model changed or on a full
 * refresh, and it attaches the shared click callback only on a full refresh. Clicks arrive in
 * _internalCallbackOnClick, which reads the current position, listener and model at that moment.
 */
package com.alvavia.backgrounderaser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper;
import com.alvavia.backgrounderaser.utils.BindingUtils;

public class ItemSubBackgroundWallpaperBindingImpl extends ItemSubBackgroundWallpaperBinding implements com.alvavia.backgrounderaser.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root constraint layout; it carries the click listener, while ivBackground shows the picture.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSubBackgroundWallpaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has two slots: slot 0 is the root layout and slot 1 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSubBackgroundWallpaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivBackground.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // One callback with source id 1 is created here and reused, so each full refresh attaches
        // the same object.
        mCallback13 = new com.alvavia.backgrounderaser.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x10 only; both mask tests in executeBindings include
                // that bit, so a single refresh rebinds every view.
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
        if (5 == variableId) {
            setBitmap((android.graphics.Bitmap) variable);
        }
        else if (27 == variableId) {
            setPos((int) variable);
        }
        else if (19 == variableId) {
            setItemClickListener((com.alvavia.backgrounderaser.listeners.BackgroundClickListener) variable);
        }
        else if (36 == variableId) {
            setWallpapermodel((com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBitmap(@Nullable android.graphics.Bitmap Bitmap) {
        this.mBitmap = Bitmap;
    }
    @Override
    public void setItemClickListener(@Nullable com.alvavia.backgrounderaser.listeners.BackgroundClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // The listener bit is never tested in executeBindings; it only keeps
            // hasPendingBindings true until the next pass clears it.
            mDirtyFlags |= 0x4L;
        }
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
    public void setWallpapermodel(@Nullable com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper Wallpapermodel) {
        this.mWallpapermodel = Wallpapermodel;
        synchronized(this) {
            // The model bit is the only one, besides a full refresh, that causes a view update,
            // namely reloading the image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // pos
        int ItemModelPos = mPos;
        // itemClickListener
        com.alvavia.backgrounderaser.listeners.BackgroundClickListener ItemClickListener = mItemClickListener;
        // wallpapermodel
        com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper Wallpapermodel = mWallpapermodel;
        // itemClickListener != null
        boolean ItemClickListenerJavaLangObjectNull = false;
        // wallpapermodel != null
        boolean WallpapermodelJavaLangObjectNull = false;

        ItemClickListenerJavaLangObjectNull = (ItemClickListener) != (null);
        WallpapermodelJavaLangObjectNull = (Wallpapermodel) != (null);
        if ((ItemClickListenerJavaLangObjectNull) && (WallpapermodelJavaLangObjectNull)) {
            ItemClickListener.onClicked(ItemModelPos, Wallpapermodel.getImageUrl());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so changes made during this pass
            // schedule another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // pos
        int ItemModelPos = mPos;
        // itemClickListener
        com.alvavia.backgrounderaser.listeners.BackgroundClickListener ItemClickListener = mItemClickListener;
        // wallpapermodel
        WallPaper Wallpapermodel = mWallpapermodel;
        // wallpapermodel.getImageUrl()
        java.lang.String WallpapermodelGetImageUrl = null;

        // 0x18 is the model bit plus the full-refresh bit. With a null model the URL stays null
        // and is still passed on to the loader.
        if ((dirtyFlags & 0x18L) != 0) {

                if (Wallpapermodel != null) {
                    // read wallpapermodel.getImageUrl()
                    WallpapermodelGetImageUrl = Wallpapermodel.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The image view and the possibly null URL go to BindingUtils.loadImageFromServer
            // together with a fixed int argument.
            BindingUtils.loadImageFromServer(this.ivBackground, WallpapermodelGetImageUrl, (int) 1);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached on the root only during a full refresh, so a later model
            // change leaves it in place.
            this.mboundView0.setOnClickListener(mCallback13);
        }
    }
}
