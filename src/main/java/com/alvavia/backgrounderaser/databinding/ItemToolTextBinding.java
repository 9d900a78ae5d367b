/*
 * Plain view binding for the item_tool_text row, with no bindable values and no rebind cycle. It
 * inflates or wraps a LinearLayout and exposes its icon ImageView and label TextView as final
 * fields. bind looks each child up by id and throws if one is missing, and every inflate path ends
 * in bind.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavia.backgrounderaser.R;

public final class ItemToolTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTool;

  @NonNull
  public final TextView tvTool;

  private ItemToolTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageTool,
      @NonNull TextView tvTool) {
    this.rootView = rootView;
    this.imageTool = imageTool;
    this.tvTool = tvTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; when attachToParent is true the root is added to the parent by
   * hand, so a non-null parent is then required.
   */
  @NonNull
  public static ItemToolTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tool_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout, so a view with any other root type throws
   * ClassCastException.
   */
  @NonNull
  public static ItemToolTextBinding bind(@NonNull View rootView) {
    // id holds the view that is looked up last, so it names the missing one
    int id;
    // Breaking out of the labelled block skips the constructor and falls through to the error,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.image_tool;
      ImageView imageTool = (ImageView) rootView.findViewById(id);
      if (imageTool == null) {
        break missingId;
      }

      id = R.id.tv_tool;
      TextView tvTool = (TextView) rootView.findViewById(id);
      if (tvTool == null) {
        break missingId;
      }

      return new ItemToolTextBinding((LinearLayout) rootView, imageTool, tvTool);
    }
    // Turns the failing id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
