/*
 * View binding for a font list row that wraps a RelativeLayout root and its tvFont text view. It
 * is built either by inflating item_font or by looking the view up inside an existing root. Both
 * inflate paths end in bind, which throws if the text view is absent.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavia.backgrounderaser.R;

public final class ItemFontBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFont;

  private ItemFontBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvFont) {
    this.rootView = rootView;
    this.tvFont = tvFont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached and adding the view afterwards means bind always receives the row's own
    // root rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup fall through to one shared error path, which names
    // the missing id.
    missingId: {
      id = R.id.tvFont;
      TextView tvFont = rootView.findViewById(id);
      if (tvFont == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a RelativeLayout.
      return new ItemFontBinding((RelativeLayout) rootView, tvFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
