/*
 * Binds the vertical list item, whose LinearLayout root holds a subcategory label and a horizontal
 * RecyclerView. Both inflate overloads end in bind, which looks up the RecyclerView first and then
 * the label, and throws a NullPointerException with the resource name of the first ID it cannot
 * find. getRoot returns the LinearLayout, so the layout's root must be that type or the cast in
 * bind fails.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvavia.backgrounderaser.R;

public final class VerticalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView horizontalRv;

  @NonNull
  public final TextView subcategoryText;

  /**
   * Private so that only bind, after its null checks, can create a binding.
   */
  private VerticalItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView horizontalRv, @NonNull TextView subcategoryText) {
    this.rootView = rootView;
    this.horizontalRv = horizontalRv;
    this.subcategoryText = subcategoryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding manually lets the parent's layout params apply while still
    // returning the item's own root to bind.
    View root = inflater.inflate(R.layout.vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path with id
    // already set.
    missingId: {
      id = R.id.horizontal_rv;
      RecyclerView horizontalRv = rootView.findViewById(id);
      if (horizontalRv == null) {
        break missingId;
      }

      id = R.id.subcategory_text;
      TextView subcategoryText = rootView.findViewById(id);
      if (subcategoryText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the inflated root is not a LinearLayout.
      return new VerticalItemBinding((LinearLayout) rootView, horizontalRv, subcategoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
