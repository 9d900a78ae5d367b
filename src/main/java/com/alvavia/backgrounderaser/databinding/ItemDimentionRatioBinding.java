/*
 * Abstract data-binding base for the item_dimention_ratio layout, exposing three child views
 * (clRatio, frameRatio and tvRatio) and holding a bindable MdRatio. setMdDimension is left to the
 * subclass, which stores the value and updates the views on the next rebind; getMdDimension
 * returns the stored value. The static factories add the default DataBindingComponent when none is
 * passed and defer to ViewDataBinding with this layout's id.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.collage.model.MdRatio;

public abstract class ItemDimentionRatioBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRatio;

  @NonNull
  public final ImageView frameRatio;

  @NonNull
  public final TextView tvRatio;

  /**
   * Set only through the subclass's setMdDimension; it stays null until then.
   */
  @Bindable
  protected MdRatio mMdDimension;

  protected ItemDimentionRatioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRatio, ImageView frameRatio, TextView tvRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRatio = clRatio;
    this.frameRatio = frameRatio;
    this.tvRatio = tvRatio;
  }

  /**
   * The implementation marks a dirty bit, notifies observers and requests a rebind, so tvRatio
   * shows the value's ratio dimension.
   */
  public abstract void setMdDimension(@Nullable MdRatio mdDimension);

  @Nullable
  public MdRatio getMdDimension() {
    return mMdDimension;
  }

  @NonNull
  public static ItemDimentionRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDimentionRatioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDimentionRatioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal attaches the new root to parent only when attachToParent is true.
    return ViewDataBinding.<ItemDimentionRatioBinding>inflateInternal(inflater, R.layout.item_dimention_ratio, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemDimentionRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is not attached and gets no layout params from one.
    return ViewDataBinding.<ItemDimentionRatioBinding>inflateInternal(inflater, R.layout.item_dimention_ratio, null, false, component);
  }

  public static ItemDimentionRatioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDimentionRatioBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the item_dimention_ratio layout id to resolve the binding for the view, then casts it
    // to this type.
    return (ItemDimentionRatioBinding)bind(component, view, R.layout.item_dimention_ratio);
  }
}
