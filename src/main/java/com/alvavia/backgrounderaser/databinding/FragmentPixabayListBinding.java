/*
 * Declares typed handles to the list screen's views and to the view model they display. It also
 * offers static factories that inflate or bind the fragment_pixabay_list layout. Subclasses supply
 * the view references through the constructor and implement setViewModel. The short inflate and
 * bind overloads pass the default data binding component to the deprecated overloads, which do the
 * inflating or binding.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.vellavan.LoadingView;
import com.google.android.gms.ads.AdView;
import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.pixabay.viewmodel.PixabayViewModel;

public abstract class FragmentPixabayListBinding extends ViewDataBinding {
  @NonNull
  public final AdView adBannar;

  @NonNull
  public final EditText etSearchWall;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final ConstraintLayout loadingitem;

  @NonNull
  public final LoadingView lvLoadMore;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final ImageView posterbackdrop;

  @NonNull
  public final RecyclerView rvPixCategory;

  @NonNull
  public final RecyclerView rvPixabay;

  /**
   * Marked Bindable so that setting it can be reported to observers under the view model's
   * property id; getViewModel reads it back.
   */
  @Bindable
  protected PixabayViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * view arguments arrive already cast from the mapped view tree and stay fixed, because the
   * fields are final.
   */
  protected FragmentPixabayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adBannar, EditText etSearchWall, ImageView ivSearch, ConstraintLayout llSearch,
      ConstraintLayout loadingitem, LoadingView lvLoadMore, LoadingView lvLoading,
      ImageView posterbackdrop, RecyclerView rvPixCategory, RecyclerView rvPixabay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannar = adBannar;
    this.etSearchWall = etSearchWall;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.loadingitem = loadingitem;
    this.lvLoadMore = lvLoadMore;
    this.lvLoading = lvLoading;
    this.posterbackdrop = posterbackdrop;
    this.rvPixCategory = rvPixCategory;
    this.rvPixabay = rvPixabay;
  }

  /**
   * Each implementation stores the model and decides whether to schedule a rebind.
   */
  public abstract void setViewModel(@Nullable PixabayViewModel viewModel);

  @Nullable
  public PixabayViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentPixabayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPixabayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPixabayListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_pixabay_list layout, because the lookup
    // goes by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPixabayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the generic argument.
    return ViewDataBinding.<FragmentPixabayListBinding>inflateInternal(inflater, R.layout.fragment_pixabay_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPixabayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPixabayListBinding>inflateInternal(inflater, R.layout.fragment_pixabay_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPixabayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding that belongs to the given layout id, which is why the cast
    // to this type holds.
    return (FragmentPixabayListBinding)bind(component, view, R.layout.fragment_pixabay_list);
  }
}
