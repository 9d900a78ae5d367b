/*
 * Holds typed references to the views of the clipart layout: one text view, a border image and
 * four image buttons under a RelativeLayout root. Callers either inflate the layout through
 * inflate, which ends in bind, or pass an existing view tree to bind directly. bind looks each
 * child up by id in a fixed order and throws on the first one missing. The constructor is private
 * and called only after every lookup succeeded, so a built instance carries all six children
 * non-null.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alvavia.backgrounderaser.R;

public final class ClipartLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView clipart;

  @NonNull
  public final AppCompatImageView imageBorder;

  @NonNull
  public final AppCompatImageButton imageTextBalance;

  @NonNull
  public final AppCompatImageButton imageTextRemove;

  @NonNull
  public final AppCompatImageButton imageTextRotate;

  @NonNull
  public final AppCompatImageButton imageTextZoom;

  private ClipartLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView clipart,
      @NonNull AppCompatImageView imageBorder, @NonNull AppCompatImageButton imageTextBalance,
      @NonNull AppCompatImageButton imageTextRemove, @NonNull AppCompatImageButton imageTextRotate,
      @NonNull AppCompatImageButton imageTextZoom) {
    this.rootView = rootView;
    this.clipart = clipart;
    this.imageBorder = imageBorder;
    this.imageTextBalance = imageTextBalance;
    this.imageTextRemove = imageTextRemove;
    this.imageTextRotate = imageTextRotate;
    this.imageTextZoom = imageTextZoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root, not the
    // parent, while parent still supplies layout params. When attachToParent is true the view is
    // added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.clipart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipartLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id naming the first
    // missing view. For example, if image_border is absent, id holds R.id.image_border, because
    // the clipart lookup before it already succeeded.
    missingId: {
      id = R.id.clipart;
      AppCompatTextView clipart = rootView.findViewById(id);
      if (clipart == null) {
        break missingId;
      }

      id = R.id.image_border;
      AppCompatImageView imageBorder = rootView.findViewById(id);
      if (imageBorder == null) {
        break missingId;
      }

      id = R.id.image_text_balance;
      AppCompatImageButton imageTextBalance = rootView.findViewById(id);
      if (imageTextBalance == null) {
        break missingId;
      }

      id = R.id.image_text_remove;
      AppCompatImageButton imageTextRemove = rootView.findViewById(id);
      if (imageTextRemove == null) {
        break missingId;
      }

      id = R.id.image_text_rotate;
      AppCompatImageButton imageTextRotate = rootView.findViewById(id);
      if (imageTextRotate == null) {
        break missingId;
      }

      id = R.id.image_text_zoom;
      AppCompatImageButton imageTextZoom = rootView.findViewById(id);
      if (imageTextZoom == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ClipartLayoutBinding((RelativeLayout) rootView, clipart, imageBorder,
          imageTextBalance, imageTextRemove, imageTextRotate, imageTextZoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
