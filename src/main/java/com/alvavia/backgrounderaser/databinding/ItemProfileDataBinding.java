/*
 * Abstract binding for item_profile_background that holds one ImageView field, plus static
 * factories. Both inflate paths and both bind paths end in ViewDataBinding with
 * R.layout.item_profile_background. The overloads without a component pass DataBindingUtil's
 * default one.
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
 * Binding for item_profile_background: one wallpaper thumbnail. The layout has no binding
 * expressions; the adapter loads the image.
 */
public abstract class ItemProfileDataBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's mapped slot. Callers reach the image through this field.
   */
  @NonNull
  public final ImageView ivBackground;

  protected ItemProfileDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
  }

  @NonNull
  public static ItemProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root is used only for
    // layout params and attaching is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the XML root's layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileDataBinding>inflateInternal(inflater, R.layout.item_profile_background, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileDataBinding>inflateInternal(inflater, R.layout.item_profile_background, null, false, component);
  }

  public static ItemProfileDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, which must come from item_profile_background.
    return (ItemProfileDataBinding)bind(component, view, R.layout.item_profile_background);
  }
}
