/*
 * Binds one zip background row, using one dirty bit for the model (0x1) and one for a full refresh
 * (0x2). setZipBg stores the model and requests a rebind. executeBindings then reads the thumbnail
 * and name from the model and writes them to the thumbnail image and the name text view. The arrow
 * and the progress bar are found by id but are never bound here.
 */
package com.alvavia.backgrounderaser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.collage.model.ZipBgModel;
import com.alvavia.backgrounderaser.utils.BindingUtils;

public class ItemZipBgBindingImpl extends ItemZipBgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The arrow and the progress bar have ids but no expressions, so this table gives them
        // fixed slots 3 and 4 in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_download_arrow, 3);
        sViewsWithIds.put(R.id.pb_bg_zip, 4);
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemZipBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has five slots: 0 the root layout, 1 the thumbnail, 2 the name text,
        // 3 the arrow and 4 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemZipBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Lookup tags are cleared on the three views that receive bound values, once each has been
        // captured.
        this.ivThumb.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.thumbNew.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is the full-refresh bit; the 0x3 tests below include it, so the first
                // pass writes the views even when no model was ever set.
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
        // This layout accepts only one variable id; any other id stores nothing and returns false.
        if (38 == variableId) {
            setZipBg((com.alvavia.backgrounderaser.ui.collage.model.ZipBgModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZipBg(@Nullable com.alvavia.backgrounderaser.ui.collage.model.ZipBgModel ZipBg) {
        this.mZipBg = ZipBg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset under the lock, so a model set during this pass
            // triggers a new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // zipBg
        ZipBgModel ZipBg = mZipBg;
        // zipBg.getThumbnail()
        java.lang.String ZipBgThumbnail = null;
        // zipBg.getName()
        java.lang.String ZipBgName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, both the thumbnail and the name stay null and are still
                // written, so null reaches both the loader and the text adapter.
                if (ZipBg != null) {
                    // read zipBg.getThumbnail()
                    ZipBgThumbnail = ZipBg.getThumbnail();
                    // read zipBg.getName()
                    ZipBgName = ZipBg.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The thumbnail URL goes to BindingUtils.pixabay and the name to
            // TextViewBindingAdapter.setText, and both are written on every model change.
            BindingUtils.pixabay(this.ivThumb, ZipBgThumbnail);
            TextViewBindingAdapter.setText(this.mboundView2, ZipBgName);
        }
    }
}
