/*
 * Holds direct references to the ConstraintLayout root of quotes_clipart_layout and seven of its
 * child views. inflate builds the tree detached, adds it to a parent if asked, and hands it to
 * bind. bind looks up each required child by id and builds the holder only when every lookup
 * succeeds. The first missing child stops the lookups and throws NullPointerException with that
 * id's resource name.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvavia.backgrounderaser.R;

public final class QuotesClipartLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clipArtlayout;

  @NonNull
  public final TextView clipart;

  @NonNull
  public final ImageView imageBorder;

  @NonNull
  public final ImageButton imageTextBalance;

  @NonNull
  public final ImageButton imageTextRemove;

  @NonNull
  public final ImageButton imageTextRotate;

  @NonNull
  public final ImageButton imageTextZoom;

  private QuotesClipartLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clipArtlayout, @NonNull TextView clipart,
      @NonNull ImageView imageBorder, @NonNull ImageButton imageTextBalance,
      @NonNull ImageButton imageTextRemove, @NonNull ImageButton imageTextRotate,
      @NonNull ImageButton imageTextZoom) {
    this.rootView = rootView;
    this.clipArtlayout = clipArtlayout;
    this.clipart = clipart;
    this.imageBorder = imageBorder;
    this.imageTextBalance = imageTextBalance;
    this.imageTextRemove = imageTextRemove;
    this.imageTextRotate = imageTextRotate;
    this.imageTextZoom = imageTextZoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotesClipartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotesClipartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so bind gets the layout's own root rather than the
    // parent; attaching is done separately with addView. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.quotes_clipart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotesClipartLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break out of the labeled block leaves
    // id holding the view that was missing.
    missingId: {
      id = R.id.clipArtlayout;
      ConstraintLayout clipArtlayout = rootView.findViewById(id);
      if (clipArtlayout == null) {
        break missingId;
      }

      id = R.id.clipart;
      TextView clipart = rootView.findViewById(id);
      if (clipart == null) {
        break missingId;
      }

      id = R.id.image_border;
      ImageView imageBorder = rootView.findViewById(id);
      if (imageBorder == null) {
        break missingId;
      }

      id = R.id.image_text_balance;
      ImageButton imageTextBalance = rootView.findViewById(id);
      if (imageTextBalance == null) {
        break missingId;
      }

      id = R.id.image_text_remove;
      ImageButton imageTextRemove = rootView.findViewById(id);
      if (imageTextRemove == null) {
        break missingId;
      }

      id = R.id.image_text_rotate;
      ImageButton imageTextRotate = rootView.findViewById(id);
      if (imageTextRotate == null) {
        break missingId;
      }

      id = R.id.image_text_zoom;
      ImageButton imageTextZoom = rootView.findViewById(id);
      if (imageTextZoom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new QuotesClipartLayoutBinding((ConstraintLayout) rootView, clipArtlayout, clipart,
          imageBorder, imageTextBalance, imageTextRemove, imageTextRotate, imageTextZoom);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
