/*
 * Binds the template row layout, which holds a RecyclerView of images and a title text view under
 * a ConstraintLayout root. Inflation goes through bind, which finds both children by ID in order
 * and throws a NullPointerException naming the first missing ID. The root is cast to
 * ConstraintLayout only after both lookups succeed, so a wrong root type fails with
 * ClassCastException instead of the missing-view error.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvavia.backgrounderaser.R;

public final class TemplateItemRecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recImage;

  @NonNull
  public final AppCompatTextView title;

  private TemplateItemRecBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recImage, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.recImage = recImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateItemRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateItemRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching so the parent still provides layout params; it is
    // added by hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.template_item_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateItemRecBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this block early carries the failed ID in id to the exception below; reaching its
    // end means both views were found.
    missingId: {
      id = R.id.recImage;
      RecyclerView recImage = rootView.findViewById(id);
      if (recImage == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Fields are final, so a binding built here keeps these exact view instances for its
      // lifetime.
      return new TemplateItemRecBinding((ConstraintLayout) rootView, recImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
