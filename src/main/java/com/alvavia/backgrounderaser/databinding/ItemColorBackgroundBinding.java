/*
 * View binding for item_color_background: a ConstraintLayout root holding a single child view,
 * exposed as viewColor. The inflate overloads inflate the layout and then call bind. bind looks up
 * the child by id and fails fast if it is absent.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvavia.backgrounderaser.R;

public final class ItemColorBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewColor;

  private ItemColorBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewColor) {
    this.rootView = rootView;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params, then adds the root
    // by hand when asked; parent must be non-null in that case or addView throws.
    View root = inflater.inflate(R.layout.item_color_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBackgroundBinding bind(@NonNull View rootView) {
    View viewColor = rootView.findViewById(R.id.view_color);
    // A missing view_color raises a NullPointerException naming the resource, rather than
    // producing a binding with a null field.
    if (viewColor == null) {
      int id = R.id.view_color;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemColorBackgroundBinding((ConstraintLayout) rootView, viewColor);
  }
}
