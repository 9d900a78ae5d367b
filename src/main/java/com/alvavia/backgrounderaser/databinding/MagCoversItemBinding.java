/*
 * Holds a typed reference to the cover_pic ImageView inside a mag_covers_item layout whose root is
 * a ConstraintLayout. Both inflate overloads inflate the layout and hand the root to bind, which
 * does the single lookup and either returns the binding or throws.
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

public final class MagCoversItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverPic;

  private MagCoversItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverPic) {
    this.rootView = rootView;
    this.coverPic = coverPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagCoversItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagCoversItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mag_covers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagCoversItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cover_pic;
      // The lookup searches the root and its descendants. If cover_pic is missing, control breaks
      // out of the labeled block to the throw below, which reports the resource name of the
      // missing ID.
      ImageView coverPic = rootView.findViewById(id);
      if (coverPic == null) {
        break missingId;
      }

      return new MagCoversItemBinding((ConstraintLayout) rootView, coverPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
