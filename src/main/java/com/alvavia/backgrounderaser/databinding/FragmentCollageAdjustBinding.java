/*
 * Abstract data-binding holder for fragment_collage_adjust, with fields for three IndicatorSeekBar
 * controls (border, radius, space), a label for each, and a CollageViewModel slot. Its static
 * inflate and bind overloads all reach ViewDataBinding's inflateInternal or bind with the
 * fragment_collage_adjust id, using DataBindingUtil's default component when none is passed, and
 * the library picks the concrete class. A subclass stores the view model through setViewModel, and
 * getViewModel reads it.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.collage.viewmodel.CollageViewModel;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class FragmentCollageAdjustBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorSeekBar borderSeekBar;

  @NonNull
  public final IndicatorSeekBar radiusSeekBar;

  @NonNull
  public final IndicatorSeekBar spaceSeekBar;

  @NonNull
  public final TextView tvBorder;

  @NonNull
  public final TextView tvRadius;

  @NonNull
  public final TextView tvSpace;

  /**
   * This is the binding variable; it is null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected CollageViewModel mViewModel;

  /**
   * The parameters follow alphabetical field order, so a subclass must pass the three seek bars
   * first and then the three labels.
   */
  protected FragmentCollageAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorSeekBar borderSeekBar, IndicatorSeekBar radiusSeekBar, IndicatorSeekBar spaceSeekBar,
      TextView tvBorder, TextView tvRadius, TextView tvSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderSeekBar = borderSeekBar;
    this.radiusSeekBar = radiusSeekBar;
    this.spaceSeekBar = spaceSeekBar;
    this.tvBorder = tvBorder;
    this.tvRadius = tvRadius;
    this.tvSpace = tvSpace;
  }

  @NonNull
  public static FragmentCollageAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollageAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root, and root also supplies its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollageAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is handed on to inflateInternal unchanged.
    return ViewDataBinding.<FragmentCollageAdjustBinding>inflateInternal(inflater, R.layout.fragment_collage_adjust, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCollageAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the root's XML layout params are not resolved
    // against a container.
    return ViewDataBinding.<FragmentCollageAdjustBinding>inflateInternal(inflater, R.layout.fragment_collage_adjust, null, false, component);
  }

  public static FragmentCollageAdjustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollageAdjustBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type; the object's class is the one the library maps to this
    // layout id.
    return (FragmentCollageAdjustBinding)bind(component, view, R.layout.fragment_collage_adjust);
  }

  /**
   * This is abstract, so the concrete binding decides whether setting the model also triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable CollageViewModel viewModel);

  @Nullable
  public CollageViewModel getViewModel() {
    // Returns the last model stored, or null if none has been set.
    return mViewModel;
  }
}
