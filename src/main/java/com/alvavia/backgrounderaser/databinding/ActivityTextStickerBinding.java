/*
 * Declares the text sticker binding, holding six views: a bottom navigation bar, two lists, a
 * linear layout, the root ConstraintLayout and an edit text. It declares no bindable variables.
 * The inflate and bind overloads target R.layout.activity_text_sticker, and the versions without a
 * component use DataBindingUtil's default component.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.alvavia.backgrounderaser.R;

public abstract class ActivityTextStickerBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavBar;

  @NonNull
  public final RecyclerView colorListview;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout rootAddTextFragment;

  @NonNull
  public final RecyclerView textFontsListView;

  @NonNull
  public final EditText textToAdd;

  /**
   * The subclass supplies the views in this parameter order, after mapBindings has located them.
   */
  protected ActivityTextStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavBar, RecyclerView colorListview, LinearLayout linearLayout,
      ConstraintLayout rootAddTextFragment, RecyclerView textFontsListView, EditText textToAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavBar = bottomNavBar;
    this.colorListview = colorListview;
    this.linearLayout = linearLayout;
    this.rootAddTextFragment = rootAddTextFragment;
    this.textFontsListView = textFontsListView;
    this.textToAdd = textToAdd;
  }

  @NonNull
  public static ActivityTextStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTextStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ActivityTextStickerBinding>inflateInternal(inflater, R.layout.activity_text_sticker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTextStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters that depend on a parent are not applied.
    return ViewDataBinding.<ActivityTextStickerBinding>inflateInternal(inflater, R.layout.activity_text_sticker, null, false, component);
  }

  public static ActivityTextStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from activity_text_sticker.
    return (ActivityTextStickerBinding)bind(component, view, R.layout.activity_text_sticker);
  }
}
