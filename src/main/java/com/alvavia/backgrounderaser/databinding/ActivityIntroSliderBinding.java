/*
 * Gives typed access to the DotsIndicator, the ViewPager2 and the two TextViews tvSliderNext and
 * tvSliderSkip, plus static factories for activity_intro_slider. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, after which
 * ActivityIntroSliderBindingImpl fills these final fields from its slot array. The binding
 * declares no variables, so nothing has to be set once it is returned.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import com.alvavia.backgrounderaser.R;

public abstract class ActivityIntroSliderBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 sliderViewPager;

  @NonNull
  public final TextView tvSliderNext;

  @NonNull
  public final TextView tvSliderSkip;

  /**
   * The parameter order must match the slot casts in ActivityIntroSliderBindingImpl: dots
   * indicator, pager, then the two texts.
   */
  protected ActivityIntroSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator dotsIndicator,
      ViewPager2 sliderViewPager,
      TextView tvSliderNext,
      TextView tvSliderSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.sliderViewPager = sliderViewPager;
    this.tvSliderNext = tvSliderNext;
    this.tvSliderSkip = tvSliderSkip;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout params for the
   * inflated root.
   */
  @NonNull
  public static ActivityIntroSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root.
   */
  @NonNull
  public static ActivityIntroSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroSliderBinding>inflateInternal(inflater, R.layout.activity_intro_slider, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIntroSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroSliderBinding>inflateInternal(inflater, R.layout.activity_intro_slider, null, false, component);
  }

  public static ActivityIntroSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires a view from activity_intro_slider.
   */
  @Deprecated
  public static ActivityIntroSliderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntroSliderBinding)bind(component, view, R.layout.activity_intro_slider);
  }
}
