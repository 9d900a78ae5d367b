/*
 * Declares typed access to fragment_intro_slider, whose one exposed view is the ImageView
 * ivIntroSlider. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.fragment_intro_slider. When the caller passes no component, DataBindingUtil's
 * default component is filled in.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;

public abstract class FragmentIntroSliderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIntroSlider;

  /**
   * Only subclasses call this, passing the image view already taken from the inflated tree.
   */
  protected FragmentIntroSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIntroSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIntroSlider = ivIntroSlider;
  }

  @NonNull
  public static FragmentIntroSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIntroSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroSliderBinding>inflateInternal(inflater, R.layout.fragment_intro_slider, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentIntroSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached, with no layout params from
    // a parent.
    return ViewDataBinding.<FragmentIntroSliderBinding>inflateInternal(inflater, R.layout.fragment_intro_slider, null, false, component);
  }

  public static FragmentIntroSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_intro_slider layout.
    return (FragmentIntroSliderBinding)bind(component, view, R.layout.fragment_intro_slider);
  }
}
