/*
 * Binds the double-exposure layout's mask container and touch view to typed fields. inflate builds
 * the tree detached and adds it to parent only when asked, then calls bind. bind finds each
 * required view by id and throws with the resource name of the first one missing. Otherwise it
 * builds the holder with the root cast to FrameLayout.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.profilephoto.multitouch.TouchView;

public final class ActivityDoubleExposureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaskableFrameLayout mask;

  @NonNull
  public final TouchView touchview1;

  private ActivityDoubleExposureBinding(@NonNull FrameLayout rootView,
      @NonNull MaskableFrameLayout mask, @NonNull TouchView touchview1) {
    this.rootView = rootView;
    this.mask = mask;
    this.touchview1 = touchview1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoubleExposureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoubleExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_double_exposure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoubleExposureBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.mask;
      // Looked up first, so if both views are absent the error names the mask id.
      MaskableFrameLayout mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = com.alvavia.photo_background.eraser.effect.R.id.touchview1;
      TouchView touchview1 = rootView.findViewById(id);
      if (touchview1 == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new ActivityDoubleExposureBinding((FrameLayout) rootView, mask, touchview1);
    }
    // getResourceName gives the package-qualified name of the id that failed, for example the
    // touchview1 id when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
