/*
 * Declares the filters_list RecyclerView and the factory methods for fragment_filters. Every
 * overload without a component supplies DataBindingUtil's default component. All paths end in
 * inflateInternal or bind with R.layout.fragment_filters, and the result is cast to this type.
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
 * Binding for fragment_filters: the horizontal list of photo filters.
 */
public abstract class FragmentFiltersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filtersList;

  protected FragmentFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView filtersList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and assigned once, after the base constructor has stored the root.
    this.filtersList = filtersList;
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root.
    return ViewDataBinding.<FragmentFiltersBinding>inflateInternal(inflater, R.layout.fragment_filters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the caller is responsible for adding the returned root.
    return ViewDataBinding.<FragmentFiltersBinding>inflateInternal(inflater, R.layout.fragment_filters, null, false, component);
  }

  public static FragmentFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; a binding of another type makes the cast throw
    // ClassCastException.
    return (FragmentFiltersBinding)bind(component, view, R.layout.fragment_filters);
  }
}
