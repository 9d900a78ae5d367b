/*
 * Keeps the single RecyclerView of fragment_dimention_ratio and provides the factories that create
 * a binding for that layout. Overloads without a component pass DataBindingUtil's default
 * component on. Every path ends in inflateInternal or bind with R.layout.fragment_dimention_ratio,
 * followed by a cast to this type.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavia.backgrounderaser.R;

/**
 * The ratio list of fragment_dimention_ratio.
 */
public abstract class FragmentDimentionRatioBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDimensionRatio;

  protected FragmentDimentionRatioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDimensionRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once: the field is final and marked non-null.
    this.rvDimensionRatio = rvDimensionRatio;
  }

  @NonNull
  public static FragmentDimentionRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that every inflation with a parent runs through one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDimentionRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDimentionRatioBinding>inflateInternal(inflater, R.layout.fragment_dimention_ratio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDimentionRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDimentionRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent params and no attach.
    return ViewDataBinding.<FragmentDimentionRatioBinding>inflateInternal(inflater, R.layout.fragment_dimention_ratio, null, false, component);
  }

  @NonNull
  public static FragmentDimentionRatioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDimentionRatioBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having been inflated from fragment_dimention_ratio; the result is cast to
    // this type.
    return (FragmentDimentionRatioBinding)bind(component, view, R.layout.fragment_dimention_ratio);
  }
}
