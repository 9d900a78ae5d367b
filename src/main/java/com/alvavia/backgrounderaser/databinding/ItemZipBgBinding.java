/*
 * Declares the typed handle for the item_zip_bg layout. It holds four view fields (a download
 * arrow, a thumbnail, a progress bar and the root constraint layout) plus one bindable ZipBgModel,
 * which a concrete subclass stores through the abstract setZipBg. The inflate and bind overloads
 * all reach ViewDataBinding.inflateInternal or bind with R.layout.item_zip_bg. DataBindingUtil's
 * default component is filled in when none is given.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.collage.model.ZipBgModel;

@SuppressWarnings("unchecked")
public abstract class ItemZipBgBinding extends ViewDataBinding {
  /**
   * No bound value writes to the arrow or the progress bar, so any change to them has to be made
   * by the caller directly.
   */
  @NonNull
  public final ImageView ivDownloadArrow;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ProgressBar pbBgZip;

  @NonNull
  public final ConstraintLayout thumbNew;

  @Bindable
  protected ZipBgModel mZipBg;

  /**
   * Only a subclass calls this, with all four views already resolved from the inflated tree;
   * thumbNew is the root.
   */
  protected ItemZipBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDownloadArrow, ImageView ivThumb, ProgressBar pbBgZip,
      ConstraintLayout thumbNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownloadArrow = ivDownloadArrow;
    this.ivThumb = ivThumb;
    this.pbBgZip = pbBgZip;
    this.thumbNew = thumbNew;
  }

  /**
   * Abstract so the subclass can flag the change and request a rebind; getZipBg just returns the
   * stored model.
   */
  public abstract void setZipBg(@Nullable ZipBgModel zipBg);

  @Nullable
  public ZipBgModel getZipBg() {
    return mZipBg;
  }

  @NonNull
  public static ItemZipBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemZipBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZipBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths go through inflateInternal with the same layout id; this one passes the
    // caller's root and attach flag through.
    return (ItemZipBgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_zip_bg, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemZipBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemZipBgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_zip_bg, null, false, component);
  }

  /**
   * Wraps an existing view; the cast assumes it is an item_zip_bg root.
   */
  public static ItemZipBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZipBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemZipBgBinding)bind(component, view, R.layout.item_zip_bg);
  }
}
