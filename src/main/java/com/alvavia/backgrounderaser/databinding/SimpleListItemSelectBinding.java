/*
 * Holds the ConstraintLayout root of the simple_list_item_select row and its lock button, text
 * view and unlock button. inflate builds the tree without attaching, adds it to a parent if asked,
 * and passes it to bind. bind looks up each child by id and throws NullPointerException with the
 * first id it cannot find.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvavia.backgrounderaser.R;

public final class SimpleListItemSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton lock;

  @NonNull
  public final TextView textviewText;

  @NonNull
  public final ImageButton unlock;

  private SimpleListItemSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton lock, @NonNull TextView textviewText, @NonNull ImageButton unlock) {
    this.rootView = rootView;
    this.lock = lock;
    this.textviewText = textviewText;
    this.unlock = unlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the row itself. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.simple_list_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error names the missing view. The order of checks
    // is lock, then text, then unlock.
    missingId: {
      id = R.id.lock;
      ImageButton lock = rootView.findViewById(id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.textview_text;
      TextView textviewText = rootView.findViewById(id);
      if (textviewText == null) {
        break missingId;
      }

      id = R.id.unlock;
      ImageButton unlock = rootView.findViewById(id);
      if (unlock == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new SimpleListItemSelectBinding((ConstraintLayout) rootView, lock, textviewText,
          unlock);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
