/*
 * Declares the single ImageView of item_bg_images and two bindable variables, an image Uri and an
 * int position, with getters that return the last values set. The setters are abstract: a concrete
 * subclass stores the values and schedules a binding pass. The static inflate and bind methods
 * obtain that subclass from the layout id.
 */
package com.alvavia.backgrounderaser.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alvavia.backgrounderaser.R;

/**
 * Binding for item_bg_images: one background thumbnail.
 */
public abstract class ItemBgImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBgItem;

  @Bindable
  protected Uri mImagePath;

  /**
   * A primitive int, so it reads 0 until setPosition is called.
   */
  @Bindable
  protected int mPosition;

  protected ItemBgImagesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBgItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgItem = ivBgItem;
  }

  /**
   * May be null; getImagePath then returns null.
   */
  public abstract void setImagePath(@Nullable Uri imagePath);

  @Nullable
  public Uri getImagePath() {
    return mImagePath;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemBgImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBgImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<ItemBgImagesBinding>inflateInternal(inflater, R.layout.item_bg_images, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBgImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBgImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBgImagesBinding>inflateInternal(inflater, R.layout.item_bg_images, null, false, component);
  }

  public static ItemBgImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBgImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view; it fails if view is not the root of item_bg_images.
    return (ItemBgImagesBinding)bind(component, view, R.layout.item_bg_images);
  }
}
