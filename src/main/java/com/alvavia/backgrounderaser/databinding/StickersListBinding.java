/*
 * Wraps the single sticker item layout, whose root ConstraintLayout doubles as the container field
 * and holds one image view. The inflate overloads build the layout and pass the root to bind,
 * which casts the root and looks up only the sticker image by ID. If the image is absent, bind
 * throws a NullPointerException carrying the resource name of that ID.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvavia.backgrounderaser.R;

public final class StickersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView stickerImage;

  /**
   * Private, so instances are built only by bind after the image lookup has succeeded.
   */
  private StickersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView stickerImage) {
    this.rootView = rootView;
    this.container = container;
    this.stickerImage = stickerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent supplies layout params, then adds the view only when asked;
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.stickers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickersListBinding bind(@NonNull View rootView) {
    // The root itself is the container; only the sticker image has to be looked up.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // Breaking out of this block skips the return and keeps the failing ID in id for the error
    // message.
    missingId: {
      id = R.id.sticker_image;
      AppCompatImageView stickerImage = rootView.findViewById(id);
      if (stickerImage == null) {
        break missingId;
      }

      // rootView and container refer to the same view object, so getRoot() and container return
      // one instance.
      return new StickersListBinding((ConstraintLayout) rootView, container, stickerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
