/*
 * Holds typed references to the views of the home-screen layout so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods, both
 * of which end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required child by id in a fixed order and builds the holder only when every lookup succeeds. The
 * first missing id aborts with an exception naming that resource. The root itself must be a
 * ConstraintLayout, and it doubles as clHome.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.alvavia.photo_background.eraser.effect.R;

/**
 * Instances cannot change after construction: every view field is final and set once by the
 * private constructor, so the only way to obtain one is through inflate or bind.
 */
public final class NewHomeScreenBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; the same object is also exposed as
   * clHome.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adRectangle;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final BottomNavigationView customBottomBar;

  @NonNull
  public final RecyclerView doublerecyclerview;

  @NonNull
  public final AppCompatImageView fab;

  @NonNull
  public final AppCompatButton icAll;

  @NonNull
  public final ImageView icDrawer;

  @NonNull
  public final LinearLayout llAdToolbar;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final AppCompatImageView poster;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView shapeableImageView;

  @NonNull
  public final ImageButton statusVersionTv;

  @NonNull
  public final ImageView tvInapp;

  /**
   * Private so that every instance has passed bind's null checks; the arguments arrive in the
   * order bind collects them.
   */
  private NewHomeScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adRectangle,
      @NonNull AdView adView, @NonNull ConstraintLayout clHome,
      @NonNull BottomNavigationView customBottomBar, @NonNull RecyclerView doublerecyclerview,
      @NonNull AppCompatImageView fab, @NonNull AppCompatButton icAll,
      @NonNull ImageView icDrawer, @NonNull LinearLayout llAdToolbar,
      @NonNull NestedScrollView nested, @NonNull AppCompatImageView poster,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView shapeableImageView,
      @NonNull ImageButton statusVersionTv, @NonNull ImageView tvInapp) {
    this.rootView = rootView;
    this.adRectangle = adRectangle;
    this.adView = adView;
    this.clHome = clHome;
    this.customBottomBar = customBottomBar;
    this.doublerecyclerview = doublerecyclerview;
    this.fab = fab;
    this.icAll = icAll;
    this.icDrawer = icDrawer;
    this.llAdToolbar = llAdToolbar;
    this.nested = nested;
    this.poster = poster;
    this.recyclerView = recyclerView;
    this.shapeableImageView = shapeableImageView;
    this.statusVersionTv = statusVersionTv;
    this.tvInapp = tvInapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container against which to build the root
    // element's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that this method decides attachment itself; parent is
    // still passed so the root gets layout params suited to it.
    View root = inflater.inflate(com.alvavia.backgrounderaser.R.layout.new_home_screen, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break out of the labelled block the
    // message can name exactly which view was missing.
    int id;
    // Each break jumps past the constructor call to the exception below; reaching the return means
    // all fourteen child lookups found a view.
    missingId: {
      id = R.id.ad_rectangle;
      AdView adRectangle = rootView.findViewById(id);
      if (adRectangle == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      // clHome is not looked up: the root is cast directly, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-id error.
      ConstraintLayout clHome = (ConstraintLayout) rootView;

      id = R.id.customBottomBar;
      BottomNavigationView customBottomBar = rootView.findViewById(id);
      if (customBottomBar == null) {
        break missingId;
      }

      id = R.id.doublerecyclerview;
      RecyclerView doublerecyclerview = rootView.findViewById(id);
      if (doublerecyclerview == null) {
        break missingId;
      }

      id = R.id.fab;
      AppCompatImageView fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.ic_all;
      AppCompatButton icAll = rootView.findViewById(id);
      if (icAll == null) {
        break missingId;
      }

      id = R.id.ic_drawer;
      ImageView icDrawer = rootView.findViewById(id);
      if (icDrawer == null) {
        break missingId;
      }

      // This id and a few below are read from a different R class than the others; the lookup only
      // needs the int to match an id inside the inflated layout.
      id = com.alvavia.backgrounderaser.R.id.ll_ad_toolbar;
      LinearLayout llAdToolbar = rootView.findViewById(id);
      if (llAdToolbar == null) {
        break missingId;
      }

      id = com.alvavia.backgrounderaser.R.id.nested;
      NestedScrollView nested = rootView.findViewById(id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.poster;
      AppCompatImageView poster = rootView.findViewById(id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvavia.backgrounderaser.R.id.shapeableImageView;
      AppCompatImageView shapeableImageView = rootView.findViewById(id);
      if (shapeableImageView == null) {
        break missingId;
      }

      id = R.id.status_version_tv;
      ImageButton statusVersionTv = rootView.findViewById(id);
      if (statusVersionTv == null) {
        break missingId;
      }

      id = com.alvavia.backgrounderaser.R.id.tv_inapp;
      ImageView tvInapp = rootView.findViewById(id);
      if (tvInapp == null) {
        break missingId;
      }

      return new NewHomeScreenBinding((ConstraintLayout) rootView, adRectangle, adView, clHome,
          customBottomBar, doublerecyclerview, fab, icAll, icDrawer, llAdToolbar, nested, poster,
          recyclerView, shapeableImageView, statusVersionTv, tvInapp);
    }
    // getResourceName turns the int back into its qualified name; for the fab lookup, the message
    // would end in "id/fab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
