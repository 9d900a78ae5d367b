/*
 * Declares the typed view fields and the view-model slot for the collage screen's data-binding
 * layout. ActivityCollageBindingImpl supplies the concrete constructor wiring and setViewModel.
 * Every inflate and bind overload ends in ViewDataBinding's internal inflate or bind with the
 * collage layout id, using DataBindingUtil's default component when none is given, and casts the
 * result to this type. Callers inflate or bind first, then hand in a CollageViewModel through
 * setViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.collage.viewmodel.CollageViewModel;

/**
 * Abstract because the view-model setter and the dirty-flag bookkeeping are implemented by
 * ActivityCollageBindingImpl.
 */
public abstract class ActivityCollageBinding extends ViewDataBinding {
  @NonNull
  public final AdView adBannar;

  @NonNull
  public final RecyclerView bottomRvCollage;

  @NonNull
  public final RecyclerView bottomRvCollageSelected;

  @NonNull
  public final ConstraintLayout clCrop;

  @NonNull
  public final ConstraintLayout clMainView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final CropImageView ivCrop;

  @NonNull
  public final ImageView ivCropCancel;

  @NonNull
  public final ImageView ivCropDone;

  @NonNull
  public final LinearLayout llAdToolbar;

  @NonNull
  public final LinearLayout llCollageFeatures;

  @NonNull
  public final LinearLayout llCrop;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ConstraintLayout loadingitemCollage;

  @NonNull
  public final ImageView posterbackdrop;

  @NonNull
  public final RecyclerView rvCropRatio;

  @NonNull
  public final TextView tvSave;

  /**
   * A plain View with the id view, kept without a narrower type.
   */
  @NonNull
  public final View view;

  /**
   * Null until setViewModel runs; the Impl stores the model here and getViewModel reads it back.
   */
  @Bindable
  protected CollageViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the Impl passes 0.
   */
  protected ActivityCollageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adBannar, RecyclerView bottomRvCollage, RecyclerView bottomRvCollageSelected,
      ConstraintLayout clCrop, ConstraintLayout clMainView, ImageView icBack, CropImageView ivCrop,
      ImageView ivCropCancel, ImageView ivCropDone, LinearLayout llAdToolbar,
      LinearLayout llCollageFeatures, LinearLayout llCrop, LinearLayout llToolbar,
      ConstraintLayout loadingitemCollage, ImageView posterbackdrop,
      RecyclerView rvCropRatio, TextView tvSave, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannar = adBannar;
    this.bottomRvCollage = bottomRvCollage;
    this.bottomRvCollageSelected = bottomRvCollageSelected;
    this.clCrop = clCrop;
    this.clMainView = clMainView;
    this.icBack = icBack;
    this.ivCrop = ivCrop;
    this.ivCropCancel = ivCropCancel;
    this.ivCropDone = ivCropDone;
    this.llAdToolbar = llAdToolbar;
    this.llCollageFeatures = llCollageFeatures;
    this.llCrop = llCrop;
    this.llToolbar = llToolbar;
    this.loadingitemCollage = loadingitemCollage;
    this.posterbackdrop = posterbackdrop;
    this.rvCropRatio = rvCropRatio;
    this.tvSave = tvSave;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable CollageViewModel viewModel);

  @Nullable
  public CollageViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent, the same as passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the collage layout and returns its binding. When attachToRoot is
    // true, the new tree is added to root.
    return ViewDataBinding.<ActivityCollageBinding>inflateInternal(inflater, R.layout.activity_collage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollageBinding>inflateInternal(inflater, R.layout.activity_collage, null, false, component);
  }

  public static ActivityCollageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the collage layout; the layout id tells the
    // binding lookup which binding class to create.
    return (ActivityCollageBinding)bind(component, view, R.layout.activity_collage);
  }
}
