/*
 * Exposes the fifteen views of the fragment_collage_filter layout as public final fields: seven
 * IndicatorSeekBars, two RecyclerViews, two ImageViews, a TabLayout, a TextView, a LinearLayout
 * and the ConstraintLayout clAdjust. It also holds a bindable CollageViewModel. Static factories
 * either inflate the layout or wrap an inflated view. The overloads without a component add
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to inflateInternal or bind. A concrete subclass implements setViewModel and supplies
 * the views to the constructor.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.collage.viewmodel.CollageViewModel;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class FragmentCollageFilterBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel, and null until then.
   */
  @Bindable
  protected CollageViewModel mViewModel;

  @NonNull
  public final IndicatorSeekBar adjustSeekBar;

  @NonNull
  public final IndicatorSeekBar brightnessSeekBar;

  @NonNull
  public final ConstraintLayout clAdjust;

  @NonNull
  public final IndicatorSeekBar contrastSeekBar;

  @NonNull
  public final IndicatorSeekBar hueSeekBar;

  @NonNull
  public final ImageView ivFilterCancel;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final LinearLayout llAdjust;

  @NonNull
  public final RecyclerView rvBottomAdjust;

  @NonNull
  public final RecyclerView rvCollageFilter;

  @NonNull
  public final IndicatorSeekBar saturationSeekBar;

  @NonNull
  public final IndicatorSeekBar sharpenSeekBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAdjust;

  @NonNull
  public final IndicatorSeekBar vintageSeekBar;

  /**
   * Parameters are positional and several share a type (seven IndicatorSeekBars, two
   * RecyclerViews, two ImageViews). A caller that swaps two views of the same type still compiles
   * but wires the wrong view to a field. The subclass picks each argument by its slot in the
   * bindings array.
   */
  protected FragmentCollageFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IndicatorSeekBar adjustSeekBar, IndicatorSeekBar brightnessSeekBar,
      ConstraintLayout clAdjust, IndicatorSeekBar contrastSeekBar, IndicatorSeekBar hueSeekBar,
      ImageView ivFilterCancel, ImageView ivTick, LinearLayout llAdjust,
      RecyclerView rvBottomAdjust, RecyclerView rvCollageFilter, IndicatorSeekBar saturationSeekBar,
      IndicatorSeekBar sharpenSeekBar, TabLayout tabLayout, TextView tvAdjust,
      IndicatorSeekBar vintageSeekBar) {
    // The local observable field count goes to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustSeekBar = adjustSeekBar;
    this.brightnessSeekBar = brightnessSeekBar;
    this.clAdjust = clAdjust;
    this.contrastSeekBar = contrastSeekBar;
    this.hueSeekBar = hueSeekBar;
    this.ivFilterCancel = ivFilterCancel;
    this.ivTick = ivTick;
    this.llAdjust = llAdjust;
    this.rvBottomAdjust = rvBottomAdjust;
    this.rvCollageFilter = rvCollageFilter;
    this.saturationSeekBar = saturationSeekBar;
    this.sharpenSeekBar = sharpenSeekBar;
    this.tabLayout = tabLayout;
    this.tvAdjust = tvAdjust;
    this.vintageSeekBar = vintageSeekBar;
  }

  public abstract void setViewModel(@Nullable CollageViewModel viewModel);

  @Nullable
  public CollageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCollageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and without
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root is not added to any view
    // group.
    return ViewDataBinding.<FragmentCollageFilterBinding>inflateInternal(inflater, R.layout.fragment_collage_filter, null, false, component);
  }

  @NonNull
  public static FragmentCollageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. The binding returned is for the
    // inflated layout either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollageFilterBinding>inflateInternal(inflater, R.layout.fragment_collage_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollageFilterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_collage_filter, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollageFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding chosen by the layout id, and the result is cast to
    // this type.
    return (FragmentCollageFilterBinding)bind(component, view, R.layout.fragment_collage_filter);
  }
}
