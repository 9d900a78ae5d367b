/*
 * View binding for a magazine row that wraps a ConstraintLayout root and the magazineImg image
 * view. The inflate overloads inflate item_magazine without attaching it, add it to the parent on
 * request, and then pass it to bind. bind finds the image view by id and throws if it is missing.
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

public final class ItemMagazineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView magazineImg;

  private ItemMagazineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView magazineImg) {
    this.rootView = rootView;
    this.magazineImg = magazineImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attachment, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_magazine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMagazineBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the block, and the code then builds the message from the
    // resource name of the missing id and throws NullPointerException.
    missingId: {
      id = R.id.magazineImg;
      ImageView magazineImg = rootView.findViewById(id);
      if (magazineImg == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root of the layout, or the cast throws.
      return new ItemMagazineBinding((ConstraintLayout) rootView, magazineImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
