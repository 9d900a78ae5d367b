/*
 * Exposes fragment_opacity's IndicatorSeekBar as opacitySeekBar. All inflate and bind overloads
 * reach ViewDataBinding with R.layout.fragment_opacity. When none is given, DataBindingUtil's
 * default component is filled in. The concrete binding comes from there, never from the protected
 * constructor directly.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alvavia.backgrounderaser.R;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Binding for fragment_opacity: one seek bar for the selected sticker's opacity.
 */
public abstract class FragmentOpacityBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorSeekBar opacitySeekBar;

  /**
   * Used by FragmentOpacityBindingImpl, which passes the seek bar it cast from slot 1 of its
   * bindings array.
   */
  protected FragmentOpacityBinding(Object _bindingComponent, View _root, int _localFieldCount, IndicatorSeekBar opacitySeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.opacitySeekBar = opacitySeekBar;
  }

  @NonNull
  public static FragmentOpacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout params.
    return ViewDataBinding.<FragmentOpacityBinding>inflateInternal(inflater, R.layout.fragment_opacity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the tree is returned detached.
    return ViewDataBinding.<FragmentOpacityBinding>inflateInternal(inflater, R.layout.fragment_opacity, null, false, component);
  }

  public static FragmentOpacityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpacityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_opacity layout.
    return (FragmentOpacityBinding)bind(component, view, R.layout.fragment_opacity);
  }
}
