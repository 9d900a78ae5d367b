/*
 * Drives one background-image cell whose mainLayout hosts ivBackground and a back view that marks
 * the selection: setters set bits in mDirtyFlags and request a rebind, and executeBindings turns
 * those bits into view updates. A selected WallPaper makes back VISIBLE and an unselected or
 * missing one makes it GONE, while ivBackground is loaded from the WallPaper's URL together with
 * pos. Taps on mainLayout reach _internalCallbackOnClick through mCallback19 and call onClicked
 * with the current pos and URL. Flag reads and writes are guarded by the object's lock.
 */
package com.alvavia.backgrounderaser.databinding;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvavia.backgrounderaser.BR;

public class ItemBackgroundImagesBindingImpl extends ItemBackgroundImagesBinding implements com.alvavia.backgrounderaser.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    private final android.view.View.OnClickListener mCallback19;

    /**
     * mapBindings finds three tagged views: index 0 is mainLayout, 1 is ivBackground and 2 is
     * back.
     */
    public ItemBackgroundImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBackgroundImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.back.setTag(null);
        this.ivBackground.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.alvavia.backgrounderaser.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-rebind bit set and schedules the first pass, which sets back's
        // visibility, loads the image and attaches mCallback19.
        invalidateAll();
    }

    /**
     * 0x20 is part of the 0x21, 0x25 and 0x20 masks, so it forces every view update on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports whether a setter or invalidateAll has left bits that executeBindings has not yet
     * consumed.
     */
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
     * Unknown ids return false so a caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBackgroundimage((com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper) variable);
        }
        else if (5 == variableId) {
            setBitmap((android.graphics.Bitmap) variable);
        }
        else if (27 == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else if (19 == variableId) {
            setItemClickListener((com.alvavia.backgrounderaser.listeners.BackgroundClickListener) variable);
        }
        else if (18 == variableId) {
            setImageurl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 triggers both the visibility of back and the image reload.
     */
    public void setBackgroundimage(@Nullable com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper Backgroundimage) {
        this.mBackgroundimage = Backgroundimage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.backgroundimage);
        super.requestRebind();
    }
    /**
     * Stores the bitmap only; nothing is marked dirty, so no view changes.
     */
    public void setBitmap(@Nullable Bitmap Bitmap) {
        this.mBitmap = Bitmap;
    }
    /**
     * Bit 0x4 is covered only by mask 0x25, so a new pos reloads ivBackground without touching
     * back.
     */
    public void setPos(int Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pos);
        super.requestRebind();
    }
    /**
     * The listener is looked up at tap time, so its bit 0x8 is not tested during binding.
     */
    public void setItemClickListener(@Nullable com.alvavia.backgrounderaser.listeners.BackgroundClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }
    public void setImageurl(@Nullable java.lang.String Imageurl) {
        this.mImageurl = Imageurl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: a WallPaper whose isSelected() is true, set alone, gives a snapshot of 0x1; both
     * 0x1 & 0x21 and 0x1 & 0x25 are nonzero, so back becomes VISIBLE and the image is reloaded,
     * while 0x1 & 0x20 is zero, leaving the click listener as it was.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper backgroundimage = mBackgroundimage;
        java.lang.String backgroundimageImageUrl = null;
        int pos = mPos;
        com.alvavia.backgrounderaser.listeners.BackgroundClickListener itemClickListener = mItemClickListener;
        int backVisibility = 0;
        boolean backgroundimageIsSelected = false;

        if ((dirtyFlags & 0x25L) != 0) {



                // A null WallPaper leaves the URL null, which is still handed to the loader.
                if (backgroundimage != null) {
                    // read backgroundimage.imageUrl
                    backgroundimageImageUrl = backgroundimage.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {



                // A missing WallPaper counts as not selected, so back is hidden with GONE, which
                // also removes it from the layout.
                if (backgroundimage != null) {
                    // read backgroundimage.isSelected()
                    backgroundimageIsSelected = backgroundimage.isSelected();
                }
            // These bits go only into the local copy and are not stored back into mDirtyFlags.
            if((dirtyFlags & 0x21L) != 0) {
                if(backgroundimageIsSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read backgroundimage.isSelected() ? View.VISIBLE : View.GONE
                backVisibility = ((backgroundimageIsSelected) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.back.setVisibility(backVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.alvavia.backgrounderaser.utils.BindingUtils.loadImageFromServer(this.ivBackground, backgroundimageImageUrl, pos);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The same mCallback19 is attached on each full rebind, so it never needs replacing
            // when data changes.
            this.mainLayout.setOnClickListener(mCallback19);
        }
    }
    /**
     * A single callback exists, so sourceId is ignored; nothing happens unless both the listener
     * and the WallPaper are set at tap time.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper backgroundimage = mBackgroundimage;
        int pos = mPos;
        com.alvavia.backgrounderaser.listeners.BackgroundClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // backgroundimage != null
        boolean backgroundimageJavaLangObjectNull = false;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        backgroundimageJavaLangObjectNull = (backgroundimage) != (null);




        if (itemClickListenerJavaLangObjectNull) {
            if (backgroundimageJavaLangObjectNull) {

                itemClickListener.onClicked(pos, backgroundimage.getImageUrl());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: backgroundimage
        0x4L: pos
        0x8L: itemClickListener
        0x20L: full rebind
        0x40L / 0x80L: backgroundimage not selected / selected
    flag mapping end*/
}
