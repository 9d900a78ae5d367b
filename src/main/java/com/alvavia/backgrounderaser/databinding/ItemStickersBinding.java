/*
 * Declares the typed handle for the item_stickers layout: one container view plus four bindable
 * values (a click listener, a position, a sticker model and a sticker path), which a concrete
 * subclass stores through abstract setters. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_stickers. When the caller gives no
 * component, DataBindingUtil's default component is filled in, so callers never construct the
 * class themselves.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.listeners.StickerClickListener;
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model.StickersModel;

@SuppressWarnings("unchecked")
public abstract class ItemStickersBinding extends ViewDataBinding {
  /**
   * Root of the row, and the only view here; the subclass drives its background from the model and
   * attaches the click callback to it.
   */
  @NonNull
  public final ConstraintLayout ivContainer;

  @Bindable
  protected StickerClickListener mItemClickListener;

  @Bindable
  protected int mPos;

  @Bindable
  protected StickersModel mStickermodel;

  @Bindable
  protected String mStickerpath;

  /**
   * Only a subclass calls this, after it has resolved the container from the inflated tree; the
   * field stays final for the life of the binding.
   */
  protected ItemStickersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ivContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContainer = ivContainer;
  }

  /**
   * The setters are abstract so the subclass can set its dirty bit and request a rebind; each
   * getter just returns the stored field.
   */
  public abstract void setItemClickListener(@Nullable StickerClickListener itemClickListener);

  @Nullable
  public StickerClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setPos(int pos);

  public int getPos() {
    return mPos;
  }

  public abstract void setStickermodel(@Nullable StickersModel stickermodel);

  @Nullable
  public StickersModel getStickermodel() {
    return mStickermodel;
  }

  public abstract void setStickerpath(@Nullable String stickerpath);

  @Nullable
  public String getStickerpath() {
    return mStickerpath;
  }

  /**
   * Convenience overload that supplies the default component and passes root and attachToRoot
   * through unchanged.
   */
  @NonNull
  public static ItemStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemStickersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stickers, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attach set to false, so the caller must add the
   * returned root view itself.
   */
  @NonNull
  @Deprecated
  public static ItemStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemStickersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stickers, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the result is cast to this type, so the view is
   * expected to be an item_stickers root.
   */
  public static ItemStickersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStickersBinding)bind(component, view, R.layout.item_stickers);
  }
}
