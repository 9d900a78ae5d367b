/*
 * Binds the views of the all-template layout to typed fields and fails fast when an expected view
 * is absent. inflate builds the view tree and passes it to bind. bind looks up each child by id in
 * a fixed order and wraps the included no-internet layout in its own binding. It constructs the
 * holder only after every lookup succeeds; otherwise it throws with the resource name of the first
 * missing id.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.vellavan.LoadingView;
import com.google.android.gms.ads.AdView;
import com.alvavia.photo_background.eraser.effect.R;

public final class ActivityAllTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of an included layout rather than a plain view, created through
   * NoInternetLayoutBinding.bind.
   */
  @NonNull
  public final NoInternetLayoutBinding InternetCheck;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RecyclerView backgroundImagesList;

  @NonNull
  public final RecyclerView backgroundOptionsList;

  @NonNull
  public final LoadingView progressbar;

  private ActivityAllTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoInternetLayoutBinding InternetCheck, @NonNull AdView adView,
      @NonNull AppCompatImageView back, @NonNull RecyclerView backgroundImagesList,
      @NonNull RecyclerView backgroundOptionsList, @NonNull LoadingView progressbar) {
    this.rootView = rootView;
    this.InternetCheck = InternetCheck;
    this.adView = adView;
    this.back = back;
    this.backgroundImagesList = backgroundImagesList;
    this.backgroundOptionsList = backgroundOptionsList;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent supplies layout params and the addView step below
    // stays under attachToParent's control. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(com.alvavia.backgrounderaser.R.layout.activity_all_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllTemplateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.Internet_check;
      View InternetCheck = rootView.findViewById(id);
      if (InternetCheck == null) {
        break missingId;
      }
      // The included view is bound through its own binding class before the remaining lookups run.
      NoInternetLayoutBinding binding_InternetCheck = NoInternetLayoutBinding.bind(InternetCheck);

      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backgroundImagesList;
      RecyclerView backgroundImagesList = rootView.findViewById(id);
      if (backgroundImagesList == null) {
        break missingId;
      }

      id = R.id.backgroundOptionsList;
      RecyclerView backgroundOptionsList = rootView.findViewById(id);
      if (backgroundOptionsList == null) {
        break missingId;
      }

      id = R.id.progressbar;
      LoadingView progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree with another root type throws
      // ClassCastException here.
      return new ActivityAllTemplateBinding((ConstraintLayout) rootView, binding_InternetCheck,
          adView, back, backgroundImagesList, backgroundOptionsList, progressbar);
    }
    // id still holds the last id tried. For example, if back is absent it is R.id.back, and
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
