/*
 * Implements the text tool binding by filling the abstract class's view fields from one pass over
 * the inflated tree. A static table maps view IDs to slots, mapBindings fills a 14-slot array from
 * it with slot 0 as the root, and the constructor casts each slot into the matching field. The
 * binding has no variables or observed fields: invalidateAll sets a dirty bit and asks for a
 * rebind, and executeBindings only clears the bits again. mDirtyFlags is the one piece of shared
 * state and is read and written under the instance lock.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;

public class WatextDataBindingImpl extends WatextDataBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view ID to its slot index in the bindings array; slot 0 is left for the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_opacity_color, 1);
        sViewsWithIds.put(R.id.sb_opacity, 2);
        sViewsWithIds.put(R.id.tv_value_opacity, 3);
        sViewsWithIds.put(R.id.layout_shadow, 4);
        sViewsWithIds.put(R.id.sb_saturation_shadow, 5);
        sViewsWithIds.put(R.id.tv_saturation, 6);
        sViewsWithIds.put(R.id.layout_align, 7);
        sViewsWithIds.put(R.id.image_align_center, 8);
        sViewsWithIds.put(R.id.image_align_left, 9);
        sViewsWithIds.put(R.id.image_align_right, 10);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.rvFont, 11);
        sViewsWithIds.put(R.id.rvColor, 12);
        sViewsWithIds.put(R.id.rv_tool_text, 13);
    }

    public WatextDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and stores each found view in the slot the table gives,
        // so for example the view with ID sb_opacity lands in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot set by the table, for example slot 8 for imageAlignCenter and slot
     * 0, the root, for layoutText; 0 is passed as the local field count since nothing is observed.
     */
    private WatextDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tag that mapBindings read from the root, then setRootTag stores this
        // binding on the root so it can be found from the view.
        this.layoutText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once so that the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the initial all-bits value becomes just the
                // single bit 1.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any id and value give true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so clearing the flags is the whole of a rebind.
            mDirtyFlags = 0;
        }
    }

    // All bits set until the first invalidation.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
