/*
 * Declares the binding for item_drip_background, exposing ivBackground and selector as final
 * fields set in the constructor. The static inflate and bind overloads create the concrete binding
 * from an inflater or from an existing view.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;

/**
 * Binding for item_drip_background: the wallpaper thumbnail and the mark shown over the selected
 * one. The layout has no binding expressions; the adapter fills both views.
 */
public abstract class ItemDripDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView selector;

  protected ItemDripDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, ImageView selector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.selector = selector;
  }

  @NonNull
  public static ItemDripDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDripDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: attachToRoot is false, and the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDripDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with layout item_drip_background.
    return ViewDataBinding.<ItemDripDataBinding>inflateInternal(inflater, R.layout.item_drip_background, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDripDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDripDataBinding>inflateInternal(inflater, R.layout.item_drip_background, null, false, component);
  }

  public static ItemDripDataBinding bind(@NonNull View view) {
    // For a view already inflated from item_drip_background; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDripDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDripDataBinding)bind(component, view, R.layout.item_drip_background);
  }
}
