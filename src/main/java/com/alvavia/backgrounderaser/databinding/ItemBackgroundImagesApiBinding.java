/*
 * Binding for item_background_images_api, a row with one ImageView, ivBackground, plus five
 * @Bindable variables that the layout's expressions can read. The variables are a Bitmap, an int
 * position, a BackgroundClickListener, a WallPaper and an image URL string. Each setter is
 * abstract and left to a concrete subclass, while each getter just returns the protected field. A
 * value read back is therefore whatever that subclass last stored. The static inflate and bind
 * factories go through ViewDataBinding, as the other data-binding layouts here do.
 */
package com.alvavia.backgrounderaser.databinding;

import android.graphics.Bitmap;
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
import com.alvavia.backgrounderaser.listeners.BackgroundClickListener;
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper;

public abstract class ItemBackgroundImagesApiBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBackground;

  /**
   * Until its setter runs, each object variable reads back as null.
   */
  @Bindable
  protected Bitmap mBitmap;

  /**
   * An int field, so it reads back as 0 until setPos stores something else.
   */
  @Bindable
  protected int mPos;

  @Bindable
  protected BackgroundClickListener mItemClickListener;

  @Bindable
  protected WallPaper mBackgroundimage;

  @Bindable
  protected String mImageurl;

  protected ItemBackgroundImagesApiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
  }

  /**
   * Abstract: storing the value and refreshing the views belong to the concrete subclass.
   */
  public abstract void setBitmap(@Nullable Bitmap Bitmap);

  @Nullable
  public Bitmap getBitmap() {
    return mBitmap;
  }

  public abstract void setPos(int Pos);

  /**
   * Returns 0 before any call to setPos, which is indistinguishable from a real position 0.
   */
  public int getPos() {
    return mPos;
  }

  /**
   * The listener field is read by the layout's click expressions through this binding, not set on
   * ivBackground here.
   */
  public abstract void setItemClickListener(@Nullable BackgroundClickListener ItemClickListener);

  @Nullable
  public BackgroundClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setBackgroundimage(@Nullable WallPaper Backgroundimage);

  @Nullable
  public WallPaper getBackgroundimage() {
    return mBackgroundimage;
  }

  /**
   * The URL is held as a plain string; nothing in this class loads it.
   */
  public abstract void setImageurl(@Nullable String Imageurl);

  @Nullable
  public String getImageurl() {
    return mImageurl;
  }

  @NonNull
  public static ItemBackgroundImagesApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundImagesApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_background_images_api under root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemBackgroundImagesApiBinding>inflateInternal(inflater, R.layout.item_background_images_api, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBackgroundImagesApiBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row that the caller, such as an adapter, must place itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundImagesApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBackgroundImagesApiBinding>inflateInternal(inflater, R.layout.item_background_images_api, null, false, component);
  }

  public static ItemBackgroundImagesApiBinding bind(@NonNull View view) {
    // Wraps a row view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackgroundImagesApiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout ID passed in is item_background_images_api.
    return (ItemBackgroundImagesApiBinding)bind(component, view, R.layout.item_background_images_api);
  }
}
