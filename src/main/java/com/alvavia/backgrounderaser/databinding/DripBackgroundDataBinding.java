/*
 * Declares typed view fields and static factories for the fragment_drip_background layout, and
 * leaves setViewModel for a subclass to implement. The inflate and bind overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass the layout id to ViewDataBinding, which builds the concrete binding. The
 * view model is kept in mViewModel, read through getViewModel and marked @Bindable so that
 * replacing it can be announced to observers.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.dripeffects.drip_background.DripBackgroundViewModel;

public abstract class DripBackgroundDataBinding extends ViewDataBinding {
  @NonNull
  public final NoInternetLayoutBinding InternetCheck;

  @NonNull
  public final RecyclerView backgroundImagesList;

  @NonNull
  public final ProgressBar pbDripCategory;

  @NonNull
  public final RecyclerView rvDripCategory;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until that is called.
   */
  @Bindable
  protected DripBackgroundViewModel mViewModel;

  /**
   * The subclass passes views from its mapped bindings array in this exact parameter order, so
   * reordering parameters means reordering those arguments too.
   */
  protected DripBackgroundDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoInternetLayoutBinding InternetCheck, RecyclerView backgroundImagesList,
      ProgressBar pbDripCategory, RecyclerView rvDripCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.InternetCheck = InternetCheck;
    this.backgroundImagesList = backgroundImagesList;
    this.pbDripCategory = pbDripCategory;
    this.rvDripCategory = rvDripCategory;
  }

  public abstract void setViewModel(@Nullable DripBackgroundViewModel viewModel);

  @Nullable
  public DripBackgroundViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DripBackgroundDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DripBackgroundDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DripBackgroundDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; with attachToRoot true the inflated view is also added to
    // root.
    return ViewDataBinding.<DripBackgroundDataBinding>inflateInternal(inflater, R.layout.fragment_drip_background, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DripBackgroundDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DripBackgroundDataBinding>inflateInternal(inflater, R.layout.fragment_drip_background, null, false, component);
  }

  public static DripBackgroundDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DripBackgroundDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding registered under the fragment_drip_background layout
    // id. The cast holds only when view is that layout's root.
    return (DripBackgroundDataBinding)bind(component, view, R.layout.fragment_drip_background);
  }
}
