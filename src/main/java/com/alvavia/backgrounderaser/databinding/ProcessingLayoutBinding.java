/*
 * Wraps the processing layout, whose ConstraintLayout root doubles as loadingitem and contains one
 * required image, posterbackdrop. With only a single lookup, bind skips the labelled-block pattern
 * and throws directly when that view is absent.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvavia.photo_background.eraser.effect.R;

public final class ProcessingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loadingitem;

  @NonNull
  public final ImageView posterbackdrop;

  private ProcessingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingitem, @NonNull ImageView posterbackdrop) {
    this.rootView = rootView;
    this.loadingitem = loadingitem;
    this.posterbackdrop = posterbackdrop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; if attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(com.alvavia.backgrounderaser.R.layout.processing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessingLayoutBinding bind(@NonNull View rootView) {
    // loadingitem is the root itself rather than a looked-up child, so getRoot and loadingitem
    // return the same object.
    ConstraintLayout loadingitem = (ConstraintLayout) rootView;

    int id = R.id.posterbackdrop;
    ImageView posterbackdrop = rootView.findViewById(id);
    if (posterbackdrop == null) {
      // The message carries the resource name, ending in "id/posterbackdrop", so the failure names
      // the absent view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ProcessingLayoutBinding((ConstraintLayout) rootView, loadingitem, posterbackdrop);
  }
}
