/*
 * Gives typed access to the add-text dialog layout: an AutoFitEditText and two ImageViews under a
 * RelativeLayout root. inflate ends in bind, and bind checks the three children in order, throwing
 * on the first missing one. As a result, an instance never holds a null child.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.text.customview.AutoFitEditText;

public final class DialogAddTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoFitEditText edtText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDone;

  private DialogAddTextBinding(@NonNull RelativeLayout rootView, @NonNull AutoFitEditText edtText,
      @NonNull ImageView imgBack, @NonNull ImageView imgDone) {
    this.rootView = rootView;
    this.edtText = edtText;
    this.imgBack = imgBack;
    this.imgDone = imgDone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. The manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTextBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the error after the block names the view that was
    // not found. For example, a missing imgDone is reported as R.id.imgDone after edtText and
    // imgBack were found.
    missingId: {
      id = R.id.edtText;
      AutoFitEditText edtText = rootView.findViewById(id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDone;
      ImageView imgDone = rootView.findViewById(id);
      if (imgDone == null) {
        break missingId;
      }

      return new DialogAddTextBinding((RelativeLayout) rootView, edtText, imgBack, imgDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
