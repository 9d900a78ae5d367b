/*
 * View binding for item_color_circle: a ConstraintLayout root with one ImageView child,
 * view_color, exposed as viewColor. inflate builds the layout and passes it to bind, which finds
 * and casts both the child and the root.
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

import com.alvavia.backgrounderaser.R;

public final class ItemColorCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewColor;

  private ItemColorCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView viewColor) {
    this.rootView = rootView;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from it. Attachment
    // happens below, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_color_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorCircleBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if view_color is not an ImageView; a missing view is
    // reported just after.
    ImageView viewColor = (ImageView) rootView.findViewById(R.id.view_color);
    if (viewColor == null) {
      int id = R.id.view_color;
      String missingId = rootView.getResources().getResourceName(id);
      // The exception message names the missing id through its resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemColorCircleBinding((ConstraintLayout) rootView, viewColor);
  }
}
