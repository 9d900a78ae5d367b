/*
 * Abstract data-binding base for the item_crop layout, exposing its tvCropRatio text view and
 * holding the bindable ratio string. Subclasses implement setRatio to store the value and schedule
 * the text update, and getRatio returns whatever was last stored. The static factories supply the
 * default DataBindingComponent and defer to ViewDataBinding with the item_crop layout id.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;

public abstract class ItemCropBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCropRatio;

  /**
   * Written by the subclass's setRatio; it stays null until a value is set.
   */
  @Bindable
  protected String mRatio;

  protected ItemCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCropRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCropRatio = tvCropRatio;
  }

  /**
   * The implementation stores the value, marks it dirty and queues a rebind that copies it into
   * tvCropRatio.
   */
  public abstract void setRatio(@Nullable String ratio);

  @Nullable
  public String getRatio() {
    return mRatio;
  }

  @NonNull
  public static ItemCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCropBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCropBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Attaches the new root to parent only when attachToParent is true.
    return ViewDataBinding.<ItemCropBinding>inflateInternal(inflater, R.layout.item_crop, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ItemCropBinding>inflateInternal(inflater, R.layout.item_crop, null, false, component);
  }

  public static ItemCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCropBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view by the item_crop layout id and casts the result.
    return (ItemCropBinding)bind(component, view, R.layout.item_crop);
  }
}
