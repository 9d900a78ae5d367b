/*
 * Gives typed access to the color picker dialog layout: ten child views under a FrameLayout root,
 * namely five ImageViews, a ColorPickerSquare, a RelativeLayout container and three plain Views.
 * bind resolves the children by id in declaration order and stops at the first missing one with an
 * exception naming it, so every field of a built instance is non-null. inflate builds the tree
 * detached and only then adds it to the parent if asked.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.text.ColorPickerSquare;

public final class DialogColorPickerBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot can return it without a cast; the cast in bind enforces that
   * type when the instance is built.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgAlphaColor;

  @NonNull
  public final ImageView imgAlphaCursor;

  @NonNull
  public final ImageView imgColorCursor;

  @NonNull
  public final ImageView imgHue;

  @NonNull
  public final ImageView imgTarget;

  @NonNull
  public final ColorPickerSquare pickColorSquare;

  @NonNull
  public final RelativeLayout viewContainer;

  @NonNull
  public final View viewNewColor;

  @NonNull
  public final View viewOldColor;

  @NonNull
  public final View viewOverlay;

  private DialogColorPickerBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgAlphaColor,
      @NonNull ImageView imgAlphaCursor, @NonNull ImageView imgColorCursor,
      @NonNull ImageView imgHue, @NonNull ImageView imgTarget,
      @NonNull ColorPickerSquare pickColorSquare, @NonNull RelativeLayout viewContainer,
      @NonNull View viewNewColor, @NonNull View viewOldColor, @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.imgAlphaColor = imgAlphaColor;
    this.imgAlphaCursor = imgAlphaCursor;
    this.imgColorCursor = imgColorCursor;
    this.imgHue = imgHue;
    this.imgTarget = imgTarget;
    this.pickColorSquare = pickColorSquare;
    this.viewContainer = viewContainer;
    this.viewNewColor = viewNewColor;
    this.viewOldColor = viewOldColor;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding's root is this layout, never the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorPickerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup follows the same pattern: set id, find the view, break on null. The order only
    // decides which missing view gets reported; if both imgHue and imgTarget are absent, the
    // message names imgHue because it is checked first.
    missingId: {
      id = R.id.imgAlphaColor;
      ImageView imgAlphaColor = rootView.findViewById(id);
      if (imgAlphaColor == null) {
        break missingId;
      }

      id = R.id.imgAlphaCursor;
      ImageView imgAlphaCursor = rootView.findViewById(id);
      if (imgAlphaCursor == null) {
        break missingId;
      }

      id = R.id.imgColorCursor;
      ImageView imgColorCursor = rootView.findViewById(id);
      if (imgColorCursor == null) {
        break missingId;
      }

      id = R.id.imgHue;
      ImageView imgHue = rootView.findViewById(id);
      if (imgHue == null) {
        break missingId;
      }

      id = R.id.imgTarget;
      ImageView imgTarget = rootView.findViewById(id);
      if (imgTarget == null) {
        break missingId;
      }

      id = R.id.pickColorSquare;
      ColorPickerSquare pickColorSquare = rootView.findViewById(id);
      if (pickColorSquare == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      RelativeLayout viewContainer = rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.viewNewColor;
      View viewNewColor = rootView.findViewById(id);
      if (viewNewColor == null) {
        break missingId;
      }

      id = R.id.viewOldColor;
      View viewOldColor = rootView.findViewById(id);
      if (viewOldColor == null) {
        break missingId;
      }

      // The layout id is view_overlay while the field is viewOverlay, so searching the layout for
      // the field name will not find this view.
      id = R.id.view_overlay;
      View viewOverlay = rootView.findViewById(id);
      if (viewOverlay == null) {
        break missingId;
      }

      return new DialogColorPickerBinding((FrameLayout) rootView, imgAlphaColor, imgAlphaCursor,
          imgColorCursor, imgHue, imgTarget, pickColorSquare, viewContainer, viewNewColor,
          viewOldColor, viewOverlay);
    }
    // getResourceName turns the numeric id into package:type/name form for the message. It throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
