/*
 * Concrete binding for fragment_text that locates every view in one pass and hands them to
 * FragmentTextBinding. A static table gives each view ID a slot number. mapBindings walks the root
 * and fills an array by those slots, and the private constructor casts each slot to its typed
 * field, with slot 0 being the root ConstraintLayout. The layout has no variables or observed
 * fields, so the rebind cycle only tracks a single dirty flag. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.alvavia.backgrounderaser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavia.backgrounderaser.R;

public class FragmentTextBindingImpl extends FragmentTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Keys are view IDs and values are slots in the array mapBindings returns. Slots run 1 to 20,
    // and slot 0 is left for the root, which is found by its tag rather than by ID.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_opacity_color, 1);
    sViewsWithIds.put(R.id.sb_opacity, 2);
    sViewsWithIds.put(R.id.tv_value_opacity, 3);
    sViewsWithIds.put(R.id.layout_shadow, 4);
    sViewsWithIds.put(R.id.image_shadow_right, 5);
    sViewsWithIds.put(R.id.image_shadow_top, 6);
    sViewsWithIds.put(R.id.image_shadow_bottom, 7);
    sViewsWithIds.put(R.id.image_shadow_left, 8);
    sViewsWithIds.put(R.id.image_shadow_center, 9);
    sViewsWithIds.put(R.id.sb_saturation_shadow, 10);
    sViewsWithIds.put(R.id.sb_opacity_shadow, 11);
    sViewsWithIds.put(R.id.tv_value_opacity_shadow, 12);
    sViewsWithIds.put(R.id.tv_value_saturation_shadow, 13);
    sViewsWithIds.put(R.id.layout_align, 14);
    sViewsWithIds.put(R.id.image_align_center, 15);
    sViewsWithIds.put(R.id.image_align_left, 16);
    sViewsWithIds.put(R.id.image_align_right, 17);
    sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.rvFont, 18);
    sViewsWithIds.put(R.id.rvColor, 19);
    sViewsWithIds.put(R.id.rv_tool_text, 20);
  }

  public FragmentTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the array size: slots 1 to 20 from the table plus slot 0. sIncludes is null because
    // the layout includes no other layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the superclass parameter order, not slot order. For example,
    // imageAlignCenter comes first, and it is bindings[15] because image_align_center was put at
    // slot 15.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (android.widget.SeekBar) bindings[2]
        , (android.widget.SeekBar) bindings[11]
        , (android.widget.SeekBar) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    // Clears the tag that mapBindings used to recognise the root. setRootTag then records this
    // binding on the root view.
    this.layoutText.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, so executeBindings runs once even
    // though it has nothing to apply.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag because there are no variables. It replaces the all-ones value
        // the field starts with.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag counts as pending; the check is made under the same lock that the writers
      // use.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
