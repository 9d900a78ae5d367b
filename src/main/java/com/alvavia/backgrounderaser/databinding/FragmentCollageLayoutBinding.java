/*
 * Holds typed references to the ProgressBar and RecyclerView of the fragment_collage_layout
 * layout, plus a bindable CollageViewModel. Static factories build a binding by inflating that
 * layout or by wrapping a view already inflated from it. The overloads without a component add
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * inflateInternal or bind with the layout id. A concrete subclass implements setViewModel and
 * supplies the two views.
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
import com.alvavia.backgrounderaser.ui.collage.viewmodel.CollageViewModel;

public abstract class FragmentCollageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbFrame;

  @NonNull
  public final RecyclerView rvPuzzle;

  /**
   * Null until setViewModel is called on the concrete subclass.
   */
  @Bindable
  protected CollageViewModel mViewModel;

  protected FragmentCollageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbFrame, RecyclerView rvPuzzle) {
    // The local observable field count goes to ViewDataBinding before the two view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.pbFrame = pbFrame;
    this.rvPuzzle = rvPuzzle;
  }

  public abstract void setViewModel(@Nullable CollageViewModel viewModel);

  @Nullable
  public CollageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCollageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollageLayoutBinding>inflateInternal(inflater, R.layout.fragment_collage_layout, null, false, component);
  }

  @NonNull
  public static FragmentCollageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. The binding returned is for the
    // inflated layout either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollageLayoutBinding>inflateInternal(inflater, R.layout.fragment_collage_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollageLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_collage_layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by layout id, and the result is cast to this type.
    return (FragmentCollageLayoutBinding)bind(component, view, R.layout.fragment_collage_layout);
  }
}
