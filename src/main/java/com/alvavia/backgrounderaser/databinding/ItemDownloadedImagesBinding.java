/*
 * Declares the binding for item_downloaded_images, which has no exposed views and no variables.
 * The static inflate and bind methods only create or attach the concrete binding, and callers
 * reach the views through getRoot.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;

public abstract class ItemDownloadedImagesBinding extends ViewDataBinding {
  /**
   * Passes _localFieldCount through; there are no view fields to assign.
   */
  protected ItemDownloadedImagesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDownloadedImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the returned root is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDownloadedImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so attachToRoot is false and the caller adds the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadedImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadedImagesBinding>inflateInternal(inflater, R.layout.item_downloaded_images, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDownloadedImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadedImagesBinding>inflateInternal(inflater, R.layout.item_downloaded_images, null, false, component);
  }

  public static ItemDownloadedImagesBinding bind(@NonNull View view) {
    // For a view that already holds item_downloaded_images; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadedImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDownloadedImagesBinding)bind(component, view, R.layout.item_downloaded_images);
  }
}
