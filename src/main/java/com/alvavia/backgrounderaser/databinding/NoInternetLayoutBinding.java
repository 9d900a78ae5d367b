/*
 * Binds the three children of the no-internet layout (an image, a text and a retry button) under a
 * ConstraintLayout root. inflate always inflates unattached and then calls bind, which checks each
 * id in turn and throws, naming the first one it cannot find.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvavia.backgrounderaser.R;

public final class NoInternetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatButton retry;

  @NonNull
  public final TextView text;

  private NoInternetLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull AppCompatButton retry, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.retry = retry;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params; attachment happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.no_internet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor, and id still holds the failed lookup for
    // the message.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The id for retry is taken from a different R class than the ids for image and text.
      id = com.alvavia.photo_background.eraser.effect.R.id.retry;
      AppCompatButton retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the given root is a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new NoInternetLayoutBinding((ConstraintLayout) rootView, image, retry, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
