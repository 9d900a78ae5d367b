/*
 * Declares the typed binding for the item_background_images layout: it exposes the back,
 * ivBackground and mainLayout views as final fields and holds the five values the layout can bind,
 * while subclasses supply the setters that decide which views to refresh. The static inflate and
 * bind overloads all pass this layout id to the data binding library, the shorter ones filling in
 * DataBindingUtil's default component. Getters return the stored fields directly, so they reflect
 * the last setter call even before a rebind has run.
 */
package com.alvavia.backgrounderaser.databinding;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.listeners.BackgroundClickListener;
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper;

public abstract class ItemBackgroundImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * These fields are written by the subclass setters and read both when views are refreshed and
   * when a tap is handled.
   */
  @Bindable
  protected WallPaper mBackgroundimage;

  @Bindable
  protected Bitmap mBitmap;

  @Bindable
  protected String mImageurl;

  @Bindable
  protected BackgroundClickListener mItemClickListener;

  @Bindable
  protected int mPos;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view references
   * are the ones found in the inflated layout.
   */
  protected ItemBackgroundImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView ivBackground, ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivBackground = ivBackground;
    this.mainLayout = mainLayout;
  }

  /**
   * Implementations choose which of these setters schedule a view refresh and which only store the
   * value.
   */
  public abstract void setBackgroundimage(@Nullable WallPaper backgroundimage);

  public abstract void setBitmap(@Nullable Bitmap bitmap);

  public abstract void setPos(int pos);

  public abstract void setItemClickListener(@Nullable BackgroundClickListener itemClickListener);

  public abstract void setImageurl(@Nullable String imageurl);

  @Nullable
  public WallPaper getBackgroundimage() {
    return mBackgroundimage;
  }

  @Nullable
  public Bitmap getBitmap() {
    return mBitmap;
  }

  public int getPos() {
    return mPos;
  }

  @Nullable
  public BackgroundClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @Nullable
  public String getImageurl() {
    return mImageurl;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemBackgroundImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBackgroundImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library pick the binding implementation that matches the
    // inflated view.
    return ViewDataBinding.<ItemBackgroundImagesBinding>inflateInternal(inflater, R.layout.item_background_images, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ItemBackgroundImagesBinding>inflateInternal(inflater, R.layout.item_background_images, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component.
   */
  public static ItemBackgroundImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackgroundImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBackgroundImagesBinding)bind(component, view, R.layout.item_background_images);
  }
}
