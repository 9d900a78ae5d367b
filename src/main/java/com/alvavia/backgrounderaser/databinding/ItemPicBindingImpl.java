/*
 * Updates one gallery picture item from a PictureModel. The model's count is written as text, and
 * a count of 0 hides both the count text and the border. The model's picture path is loaded into
 * the image. Of the three variables, only setModel marks a dirty bit and requests a rebind;
 * setCount and setPos just store their values. executeBindings snapshots and clears the bits, then
 * applies all four view updates together whenever the model bit or the full-rebind bit 0x8 is set.
 */
package com.alvavia.backgrounderaser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ItemPicBindingImpl extends ItemPicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 4 view slots: 0 is the root frame, 1 the image, 2 the border and 3 the count
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on every mapped view after lookup, so the views' tags are free again.
        this.flBorder.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-rebind bit; every update below is tested
                // with mask 0x9, which includes it.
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
        // Id 27 routes to setPos here, and a null value for count or pos fails when it is unboxed
        // to int.
        if (21 == variableId) {
            setModel((com.alvavia.backgrounderaser.ui.newgallery.model.PictureModel) variable);
        }
        else if (8 == variableId) {
            setCount((int) variable);
        }
        else if (27 == variableId) {
            setPos((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alvavia.backgrounderaser.ui.newgallery.model.PictureModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only this setter sets a bit, so only a model change or invalidateAll leads
            // executeBindings to touch the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setCount(int Count) {
        // Only the field is updated: no dirty bit is set, no rebind is requested and no view reads
        // mCount. getCount returns it as stored.
        this.mCount = Count;
    }
    public void setPos(int Pos) {
        // Like setCount, this only stores the value for getPos.
        this.mPos = Pos;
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
            // The bits are cleared while still under the lock, so a setModel call during this pass
            // sets a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        // model
        com.alvavia.backgrounderaser.ui.newgallery.model.PictureModel model = mModel;
        // model != null ? model.count : 0
        int modelCount = 0;
        // String.valueOf(model.count)
        java.lang.String stringValueOfModelCount = null;
        // model != null ? model.picturePath : null
        java.lang.String modelPicturePath = null;
        // model.count == 0
        boolean modelCountInt0 = false;
        // ( model.count == 0 ) ? View.GONE : View.VISIBLE
        int modelCountInt0ViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x9L) != 0) {
                // With a null model, count stays 0 and the path stays null. The item then shows
                // "0" with the border and count hidden, and null goes to the image loader.
                if (model != null) {
                    // read model.count
                    modelCount = model.getCount();
                    // read model.picturePath
                    modelPicturePath = model.getPicturePath();
                }


                // read String.valueOf(model.count)
                stringValueOfModelCount = java.lang.String.valueOf(modelCount);
                // read model.count == 0
                modelCountInt0 = (modelCount) == (0);
            if((dirtyFlags & 0x9L) != 0) {
                if(modelCountInt0) {
                        // These bits go only into the local copy, after the lock is released, and
                        // no later test in this method reads 0x10 or 0x20.
                        dirtyFlags |= 0x20L;
                }
                    else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ( model.count == 0 ) ? View.GONE : View.VISIBLE
                modelCountInt0ViewGONEViewVISIBLE = ((modelCountInt0) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // The same visibility value goes to the border and to the count text, so they show and
            // hide together.
            this.flBorder.setVisibility(modelCountInt0ViewGONEViewVISIBLE);
            // The picture is loaded through the same helper the my-work item uses, with the
            // picture path.
            com.alvavia.backgrounderaser.utils.BindingUtils.loadMyWorkImages(this.image, modelPicturePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, stringValueOfModelCount);
            this.tvCount.setVisibility(modelCountInt0ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): count
        flag 2 (0x4L): pos
        flag 3 (0x8L): null
        flag 4 (0x10L): ( model.count == 0 ) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): ( model.count == 0 ) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
