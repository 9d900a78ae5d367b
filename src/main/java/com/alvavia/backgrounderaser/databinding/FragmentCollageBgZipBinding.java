/*
 * Holds typed references to the two RecyclerViews of the fragment_collage_bg_zip layout, plus a
 * bindable CollageViewModel. Static factories build a binding either by inflating that layout or
 * by wrapping a view that is already inflated. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to inflateInternal or bind. A concrete subclass supplies setViewModel and the views
 * for the constructor.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.collage.viewmodel.CollageViewModel;

public abstract class FragmentCollageBgZipBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBg;

  @NonNull
  public final RecyclerView rvZipBg;

  /**
   * Null until the subclass's setViewModel is called. getViewModel returns it as it is.
   */
  @Bindable
  protected CollageViewModel mViewModel;

  protected FragmentCollageBgZipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBg, RecyclerView rvZipBg) {
    // The local observable field count goes to ViewDataBinding before the two view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBg = rvBg;
    this.rvZipBg = rvZipBg;
  }

  public abstract void setViewModel(@Nullable CollageViewModel viewModel);

  @Nullable
  public CollageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCollageBgZipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollageBgZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollageBgZipBinding>inflateInternal(inflater, R.layout.fragment_collage_bg_zip, null, false, component);
  }

  @NonNull
  public static FragmentCollageBgZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. Either way, the binding
    // returned is for the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollageBgZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollageBgZipBinding>inflateInternal(inflater, R.layout.fragment_collage_bg_zip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollageBgZipBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_collage_bg_zip, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollageBgZipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view, and the result
    // is cast to this type.
    return (FragmentCollageBgZipBinding)bind(component, view, R.layout.fragment_collage_bg_zip);
  }
}
