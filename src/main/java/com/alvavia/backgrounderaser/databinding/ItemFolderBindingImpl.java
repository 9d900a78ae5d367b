/*
 * Fills a folder row from an ImageFolder: the first picture goes into the image view and the
 * folder name into the text view. setFolderModel stores the model, sets bit 0x1 under the lock and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings consumes both bits and
 * redoes both views when either one is set. No listeners or observable fields are involved.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFolderBindingImpl extends ItemFolderBinding {

    /**
     * There are no included layouts and no views found by id alone, so all three views come from
     * binding tags.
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
    private final android.widget.TextView mboundView2;

    public ItemFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root ConstraintLayout, 1 is the folder image passed
        // up to the base class, and 2 is the name TextView kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivFolder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass runs with a null model, so both views are loaded with null values until a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (13 == variableId) {
            setFolderModel((com.alvavia.backgrounderaser.ui.newgallery.model.ImageFolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFolderModel(@Nullable com.alvavia.backgrounderaser.ui.newgallery.model.ImageFolder FolderModel) {
        this.mFolderModel = FolderModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
        // The flags are copied and reset under the lock, so a setFolderModel call made during this
        // pass schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvavia.backgrounderaser.ui.newgallery.model.ImageFolder folderModel = mFolderModel;
        java.lang.String folderModelFirstPic = null;
        java.lang.String folderModelFolderName = null;
        boolean folderModelNotNull = false;


        // 0x3 covers both the model bit and the full-refresh bit. For example,
        // setFolderModel(null) sets 0x1, so both updates run with null: loadMyWorkImages gets a
        // null path and the name view gets a null text.
        if ((dirtyFlags & 0x3L) != 0) {

                folderModelNotNull = folderModel != null;
            if (folderModelNotNull) {
                // read folderModel.firstPic
                folderModelFirstPic = folderModel.getFirstPic();
                // read folderModel.folderName
                folderModelFolderName = folderModel.getFolderName();
            }

            // The image and the name are always updated together, from the same read of the model.
            com.alvavia.backgrounderaser.utils.BindingUtils.loadMyWorkImages(this.ivFolder, folderModelFirstPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, folderModelFolderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): folderModel
        flag 1 (0x2L): null
    flag mapping end*/
}
