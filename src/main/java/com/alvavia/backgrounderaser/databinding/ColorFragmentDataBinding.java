/*
 * Declares the binding for the color fragment layout, whose only exposed child is a RecyclerView.
 * The static inflate and bind overloads pass R.layout.fragment_color to ViewDataBinding helpers,
 * which pick the concrete binding that fills the field. The overloads not marked deprecated supply
 * DataBindingUtil's default component.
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

public abstract class ColorFragmentDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its tracking of observed fields;
   * ColorFragmentDataBindingImpl passes 0.
   */
  protected ColorFragmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ColorFragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColorFragmentDataBinding>inflateInternal(inflater, R.layout.fragment_color, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ColorFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColorFragmentDataBinding>inflateInternal(inflater, R.layout.fragment_color, null, false, component);
  }

  public static ColorFragmentDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorFragmentDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view; the cast narrows
    // the returned binding to this type.
    return (ColorFragmentDataBinding)bind(component, view, R.layout.fragment_color);
  }
}
