/*
 * Abstract binding for item_sticker_live. It exposes the container layout and holds one bindable
 * string, image, whose setter the generated subclass supplies. It also provides static factories.
 * Every inflate and bind overload ends in ViewDataBinding with R.layout.item_sticker_live, using
 * the default component when none is given.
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
import java.lang.String;

/**
 * Binding for item_sticker_live: one server sticker thumbnail inside a selectable container.
 */
public abstract class ItemStickerLiveBinding extends ViewDataBinding {
  /**
   * Taken from the mapped layout at construction and never reassigned.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Null until setImage runs. getImage returns the stored value unchanged.
   */
  @Bindable
  protected String mImage;

  protected ItemStickerLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  @NonNull
  public static ItemStickerLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickerLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStickerLiveBinding>inflateInternal(inflater, R.layout.item_sticker_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStickerLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickerLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStickerLiveBinding>inflateInternal(inflater, R.layout.item_sticker_live, null, false, component);
  }

  public static ItemStickerLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickerLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_sticker_live for the result to be this binding
    // type.
    return (ItemStickerLiveBinding)bind(component, view, R.layout.item_sticker_live);
  }
}
