/*
 * Wraps sticker_pack_list_item_image, whose root SimpleDraweeView is also its only view, so
 * getRoot and stickerPackListItemImage return the same object. inflate builds it detached and adds
 * it to a parent if asked. bind casts the root instead of searching for children.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alvavia.backgrounderaser.R;

public final class StickerPackListItemImageBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView stickerPackListItemImage;

  private StickerPackListItemImageBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView stickerPackListItemImage) {
    this.rootView = rootView;
    this.stickerPackListItemImage = stickerPackListItemImage;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerPackListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerPackListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so bind receives the image view itself. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.sticker_pack_list_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerPackListItemImageBinding bind(@NonNull View rootView) {
    // There is no child lookup here that could fail with an id message, so a null root is reported
    // directly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SimpleDraweeView throws ClassCastException.
    SimpleDraweeView stickerPackListItemImage = (SimpleDraweeView) rootView;

    return new StickerPackListItemImageBinding((SimpleDraweeView) rootView,
        stickerPackListItemImage);
  }
}
