/*
 * Declares the typed view fields for the crop screen's data-binding layout, including the binding
 * of an included processing layout; ActivityCroperBindingImpl fills them from the inflated tree.
 * Each inflate and bind overload ends in ViewDataBinding's internal inflate or bind with the
 * croper layout id, using DataBindingUtil's default component when none is passed, and casts the
 * result. The layout declares no variables, so there is no view-model setter.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.alvavia.backgrounderaser.R;

public abstract class ActivityCroperBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final CropImageView cropImageView;

  /**
   * Typed as TextView, as is ivDone.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView ivDone;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final ConstraintLayout rvitems;

  /**
   * The Impl sets this to null when the spin_kit slot is empty.
   */
  @NonNull
  public final ProcessingLayoutBinding spinKit;

  protected ActivityCroperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ConstraintLayout constraintLayout3, CropImageView cropImageView, TextView ivBack,
      TextView ivDone, RecyclerView rvOptions, ConstraintLayout rvitems,
      ProcessingLayoutBinding spinKit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.constraintLayout3 = constraintLayout3;
    this.cropImageView = cropImageView;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.rvOptions = rvOptions;
    this.rvitems = rvitems;
    this.spinKit = spinKit;
  }

  @NonNull
  public static ActivityCroperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCroperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the deprecated component overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCroperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityCroperBinding>inflateInternal(inflater, R.layout.activity_croper, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCroperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCroperBinding>inflateInternal(inflater, R.layout.activity_croper, null, false, component);
  }

  public static ActivityCroperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCroperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from the croper layout, whose id selects this binding
    // class.
    return (ActivityCroperBinding)bind(component, view, R.layout.activity_croper);
  }
}
