/*
 * Declares the item_pic binding: the border FrameLayout, the image and the count TextView, plus
 * bindable model, count and position values that a subclass turns into view updates. The static
 * inflate and bind methods go through ViewDataBinding with the item_pic layout. When no component
 * is given, they use DataBindingUtil's default component, and they return the binding cast to this
 * type.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.newgallery.model.PictureModel;

/**
 * Callers hold this type; the concrete subclass decides which variable changes lead to view
 * updates.
 */
public abstract class ItemPicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBorder;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvCount;

  /**
   * The getters return these fields directly, so they show whatever the last setter stored, even
   * before any rebind.
   */
  @Bindable
  protected PictureModel mModel;

  @Bindable
  protected int mCount;

  @Bindable
  protected int mPos;

  protected ItemPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBorder, ImageView image, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBorder = flBorder;
    this.image = image;
    this.tvCount = tvCount;
  }

  public abstract void setModel(@Nullable PictureModel model);

  @Nullable
  public PictureModel getModel() {
    return mModel;
  }

  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  public abstract void setPos(int pos);

  public int getPos() {
    return mPos;
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so all inflation paths meet
    // in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_pic under root and returns the binding object for it.
    return ViewDataBinding.<ItemPicBinding>inflateInternal(inflater, R.layout.item_pic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPicBinding>inflateInternal(inflater, R.layout.item_pic, null, false, component);
  }

  public static ItemPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view to item_pic; the cast assumes the view was inflated from that layout.
    return (ItemPicBinding)bind(component, view, R.layout.item_pic);
  }
}
