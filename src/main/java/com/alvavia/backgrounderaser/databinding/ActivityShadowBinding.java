/*
 * Finds the eight views of activity_shadow by id and keeps them as fields, with the
 * ConstraintLayout root returned by getRoot. Both inflate overloads end in bind, which looks the
 * views up in a fixed order and builds the binding only when all eight are present. Otherwise bind
 * stops at the first missing view and throws. The binding holds no state beyond these view
 * references.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvavia.backgrounderaser.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of activity_shadow: the person with its movable shadow inside frame_layout, the tool bar and the panel container.
 */
public final class ActivityShadowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final BottomNavigationView bottomNavigationShadow;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivDone;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final ImageView ivPersonShadow;

  private ActivityShadowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adView,
      @NonNull BottomNavigationView bottomNavigationShadow,
      @NonNull FrameLayout flFragment,
      @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivBack,
      @NonNull TextView ivDone,
      @NonNull ImageView ivPerson,
      @NonNull ImageView ivPersonShadow) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottomNavigationShadow = bottomNavigationShadow;
    this.flFragment = flFragment;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.ivPerson = ivPerson;
    this.ivPersonShadow = ivPersonShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShadowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the tree can be inflated and bound before it is added. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShadowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id naming the view
    // that was not found. For example, a layout lacking iv_done breaks at the sixth lookup with id
    // equal to R.id.iv_done.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_shadow;
      BottomNavigationView bottomNavigationShadow = rootView.findViewById(id);
      if (bottomNavigationShadow == null) {
        break missingId;
      }

      id = R.id.flFragment;
      FrameLayout flFragment = rootView.findViewById(id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_done;
      TextView ivDone = rootView.findViewById(id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.iv_person;
      ImageView ivPerson = rootView.findViewById(id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.iv_person_shadow;
      ImageView ivPersonShadow = rootView.findViewById(id);
      if (ivPersonShadow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityShadowBinding((ConstraintLayout) rootView, adView, bottomNavigationShadow, flFragment, frameLayout, ivBack, ivDone, ivPerson, ivPersonShadow);
    }
    // Reached only through a break; the resource name of the last id tried goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
