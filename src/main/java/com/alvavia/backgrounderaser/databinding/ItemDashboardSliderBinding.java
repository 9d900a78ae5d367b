/*
 * View binding for item_dashboard_slider: a LinearLayout root with one ImageView child, image.
 * inflate builds the layout and calls bind. bind requires that child and fails with its resource
 * name when it is absent.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavia.backgrounderaser.R;

public final class ItemDashboardSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  private ItemDashboardSliderBinding(@NonNull LinearLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without attaching it; the root is added by hand
    // below when requested, so a null parent then throws.
    View root = inflater.inflate(R.layout.item_dashboard_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardSliderBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if image is not an ImageView.
    ImageView image = (ImageView) rootView.findViewById(R.id.image);
    if (image == null) {
      int id = R.id.image;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a LinearLayout throws ClassCastException.
    return new ItemDashboardSliderBinding((LinearLayout) rootView, image);
  }
}
