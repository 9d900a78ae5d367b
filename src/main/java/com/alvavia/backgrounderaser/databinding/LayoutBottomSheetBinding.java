/*
 * Wraps the layout_bottom_sheet view tree in an object that holds typed references to its root and
 * its bottom_frame child. Callers either inflate the layout through one of the two inflate methods
 * or pass an existing root to bind. Both paths end in bind, which looks up the child once and
 * throws if it is absent.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvavia.backgrounderaser.R;

public final class LayoutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final ConstraintLayout bottomSheet;

  private LayoutBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomFrame, @NonNull ConstraintLayout bottomSheet) {
    this.rootView = rootView;
    this.bottomFrame = bottomFrame;
    this.bottomSheet = bottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the inflater only uses parent for layout params and
    // never adds the view itself. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bottom_frame;
      FrameLayout bottomFrame = rootView.findViewById(id);
      if (bottomFrame == null) {
        break missingId;
      }

      // The root view itself serves as bottomSheet, so bottomSheet and getRoot() return the same
      // object.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      return new LayoutBottomSheetBinding((ConstraintLayout) rootView, bottomFrame, bottomSheet);
    }
    // Reached only when the lookup returned null. id still holds the ID that failed, and it is
    // turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
