/*
 * Declares the typed handle for the item_sub_background_wallpaper layout: one image view plus four
 * bindable values (a bitmap, a background click listener, a position and a WallPaper model), which
 * a concrete subclass stores through abstract setters. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with that layout id. DataBindingUtil's default component
 * is supplied when the caller gives none.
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

@SuppressWarnings("unchecked")
public abstract class ItemSubBackgroundWallpaperBinding extends ViewDataBinding {
  /**
   * Image view of the row; the subclass loads the wallpaper model's image URL into it, while
   * clicks are taken on the root layout.
   */
  @NonNull
  public final ImageView ivBackground;

  @Bindable
  protected Bitmap mBitmap;

  @Bindable
  protected BackgroundClickListener mItemClickListener;

  @Bindable
  protected int mPos;

  @Bindable
  protected WallPaper mWallpapermodel;

  /**
   * Only a subclass calls this, after it has resolved the image view from the inflated tree.
   */
  protected ItemSubBackgroundWallpaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
  }

  public abstract void setBitmap(@Nullable Bitmap bitmap);

  @Nullable
  public Bitmap getBitmap() {
    return mBitmap;
  }

  /**
   * The setters are abstract so the subclass decides how each change is flagged; the getters
   * return the stored fields directly.
   */
  public abstract void setItemClickListener(@Nullable BackgroundClickListener itemClickListener);

  @Nullable
  public BackgroundClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setPos(int pos);

  public int getPos() {
    return mPos;
  }

  public abstract void setWallpapermodel(@Nullable WallPaper wallpapermodel);

  @Nullable
  public WallPaper getWallpapermodel() {
    return mWallpapermodel;
  }

  /**
   * Convenience overload that supplies the default component and passes root and attachToRoot
   * through unchanged.
   */
  @NonNull
  public static ItemSubBackgroundWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubBackgroundWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubBackgroundWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSubBackgroundWallpaperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_background_wallpaper, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attach set to false, so the caller must add the
   * returned root view itself.
   */
  @NonNull
  @Deprecated
  public static ItemSubBackgroundWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSubBackgroundWallpaperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_background_wallpaper, null, false, component);
  }

  public static ItemSubBackgroundWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses an existing view; the result is cast to this type, so the view is expected to be an
   * item_sub_background_wallpaper root.
   */
  @Deprecated
  public static ItemSubBackgroundWallpaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSubBackgroundWallpaperBinding)bind(component, view, R.layout.item_sub_background_wallpaper);
  }
}
