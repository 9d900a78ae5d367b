/*
 * Keeps one background-image list cell in step with its data: setters store a value, set a bit in
 * mDirtyFlags and request a rebind, and executeBindings later uses those bits to update only the
 * views that depend on what changed. The root ConstraintLayout gets a selected or unselected
 * background drawable from the WallPaper's selection state, and ivBackground is loaded from the
 * WallPaper's image URL together with pos. Taps on the root go through mCallback8 into
 * _internalCallbackOnClick, which reads the current fields at tap time and reports position and
 * URL to the click listener. Reads and writes of mDirtyFlags are guarded by the object's lock.
 */
package com.alvavia.backgrounderaser.databinding;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvavia.backgrounderaser.BR;
import com.alvavia.backgrounderaser.R;

public class ItemBackgroundImagesApiBindingImpl extends ItemBackgroundImagesApiBinding implements com.alvavia.backgrounderaser.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback8;

    /**
     * Finds the two tagged views of the inflated layout, index 0 being the root ConstraintLayout
     * and index 1 the ImageView, then hands that array to the private constructor.
     */
    public ItemBackgroundImagesApiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBackgroundImagesApiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, so onFieldChange has nothing to react to;
        // bindings[1] becomes the base class's ivBackground.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The tags are cleared once the views have been found, since the lookup that needed them
        // is finished.
        this.ivBackground.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can later be fetched from the view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.alvavia.backgrounderaser.generated.callback.OnClickListener(this, 1);
        // Narrows the all-ones start value of mDirtyFlags to the full-rebind bit and schedules the
        // first executeBindings, which is also the pass that attaches mCallback8 to the root.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x20 alone; since 0x20 lies inside every mask tested in
     * executeBindings, the next pass refreshes the image, the background and the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, that is between a setter or invalidateAll and the
     * next executeBindings.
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
     * Routes a variable by numeric id to its typed setter and returns false for any id this layout
     * does not declare; the cast throws if the value has the wrong type.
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
     * Setting the WallPaper marks bit 0x1, which feeds both the image reload (mask 0x25) and the
     * root background (mask 0x21).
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
     * Only the field is stored: no dirty bit is set and no rebind is requested, so a call leaves
     * the views as they are.
     */
    public void setBitmap(@Nullable Bitmap Bitmap) {
        this.mBitmap = Bitmap;
    }
    /**
     * Bit 0x4 reaches only the image mask 0x25, so changing pos reloads ivBackground but leaves
     * the background drawable alone.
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
     * Bit 0x8 is in none of the masks in executeBindings, because the listener is read when a tap
     * happens rather than pushed into a view.
     */
    public void setItemClickListener(@Nullable com.alvavia.backgrounderaser.listeners.BackgroundClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }
    /**
     * Like setBitmap, stores the value without marking anything dirty or asking for a rebind.
     */
    public void setImageurl(@Nullable java.lang.String Imageurl) {
        this.mImageurl = Imageurl;
    }

    /**
     * No observable fields are registered, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a setter running meanwhile sets its bit
     * for the next pass instead of having it wiped. Example: after setPos(3) alone the snapshot is
     * 0x4; 0x4 & 0x25 is nonzero so the image is reloaded with pos 3, while 0x4 & 0x21 and 0x4 &
     * 0x20 are zero, so background and click listener are untouched.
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
        android.graphics.drawable.Drawable qqqqItemAndroidxDatabindingAdaptersViewBindingAdapterSetBackgroundMboundView0AndroidDrawableBk_background_image_selectedAndroidDrawableBk_background_image_unselected = null;
        boolean backgroundimageIsSelected = false;

        // With a null WallPaper the URL stays null and is still passed to the image loader below.
        if ((dirtyFlags & 0x25L) != 0) {



                if (backgroundimage != null) {
                    // read backgroundimage.imageUrl
                    backgroundimageImageUrl = backgroundimage.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {



                // A null WallPaper counts as not selected, which picks the unselected drawable.
                if (backgroundimage != null) {
                    // read backgroundimage.isSelected()
                    backgroundimageIsSelected = backgroundimage.isSelected();
                }
            // The selected and unselected bits are set only on the local copy, never written back
            // to mDirtyFlags.
            if((dirtyFlags & 0x21L) != 0) {
                if(backgroundimageIsSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read backgroundimage.isSelected() ? @drawable/bk_background_image_selected : @drawable/bk_background_image_unselected
                qqqqItemAndroidxDatabindingAdaptersViewBindingAdapterSetBackgroundMboundView0AndroidDrawableBk_background_image_selectedAndroidDrawableBk_background_image_unselected = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), backgroundimageIsSelected ? R.drawable.bk_background_image_selected : R.drawable.bk_background_image_unselected);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.alvavia.backgrounderaser.utils.BindingUtils.loadImageFromServer(this.ivBackground, backgroundimageImageUrl, pos);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, qqqqItemAndroidxDatabindingAdaptersViewBindingAdapterSetBackgroundMboundView0AndroidDrawableBk_background_image_selectedAndroidDrawableBk_background_image_unselected);
        }
        // Only a full rebind attaches the click listener; the same mCallback8 instance is reused,
        // so later data changes need not touch it.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback8);
        }
    }
    /**
     * sourceId is not checked because this binding creates a single callback. The listener is
     * called only when both it and the WallPaper are non-null, otherwise the tap does nothing, and
     * pos is the value current at tap time.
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

                itemClickListener.onClickedImage(pos, backgroundimage.getImageUrl());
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
