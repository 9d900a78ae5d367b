/*
 * Abstract data-binding holder for fragment_beauty, with fields for two IndicatorSeekBar controls
 * and their text labels. Its inflate and bind overloads all pass the fragment_beauty id to
 * ViewDataBinding, using DataBindingUtil's default component unless one is given. The library
 * returns FragmentBeautyBindingImpl, whose constructor fills the fields.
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

import com.alvavia.backgrounderaser.R;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class FragmentBeautyBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorSeekBar smoothSeekBar;

  @NonNull
  public final TextView tvsmooth;

  @NonNull
  public final TextView tvwhite;

  @NonNull
  public final IndicatorSeekBar whiteSeekBar;

  /**
   * The parameter order here sets the order in which the subclass must pass its mapped views.
   */
  protected FragmentBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorSeekBar smoothSeekBar, TextView tvsmooth, TextView tvwhite,
      IndicatorSeekBar whiteSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smoothSeekBar = smoothSeekBar;
    this.tvsmooth = tvsmooth;
    this.tvwhite = tvwhite;
    this.whiteSeekBar = whiteSeekBar;
  }

  @NonNull
  public static FragmentBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root, and root also supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed on to inflateInternal unchanged.
    return ViewDataBinding.<FragmentBeautyBinding>inflateInternal(inflater, R.layout.fragment_beauty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attach set to false.
    return ViewDataBinding.<FragmentBeautyBinding>inflateInternal(inflater, R.layout.fragment_beauty, null, false, component);
  }

  public static FragmentBeautyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeautyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding.bind's return type; the library picks the class from the
    // fragment_beauty id.
    return (FragmentBeautyBinding)bind(component, view, R.layout.fragment_beauty);
  }
}
