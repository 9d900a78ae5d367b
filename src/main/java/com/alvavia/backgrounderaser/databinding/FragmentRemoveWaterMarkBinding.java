/*
 * Exposes typed handles to the remove-watermark screen's views. These are a heading, a close icon,
 * and three option rows, each made of a container, an icon and a label. It holds no view model and
 * declares no bindable state. Static factories inflate or bind the fragment_remove_water_mark
 * layout; the short overloads supply the default data binding component and defer to the
 * deprecated ones.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;

public abstract class FragmentRemoveWaterMarkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPremium;

  @NonNull
  public final ConstraintLayout clRemWatermark;

  @NonNull
  public final ConstraintLayout clWatchVideo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivRemAd;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvRemWatermark;

  @NonNull
  public final TextView tvWatchVideo;

  /**
   * Subclasses pass the views already cast from the mapped layout; _localFieldCount is the number
   * of observable fields the subclass watches.
   */
  protected FragmentRemoveWaterMarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPremium, ConstraintLayout clRemWatermark,
      ConstraintLayout clWatchVideo, ImageView ivClose, ImageView ivPremium, ImageView ivRemAd,
      ImageView ivVideo, TextView tvHeading, TextView tvPremium, TextView tvRemWatermark,
      TextView tvWatchVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so each view reference is fixed for the life of the binding.
    this.clPremium = clPremium;
    this.clRemWatermark = clRemWatermark;
    this.clWatchVideo = clWatchVideo;
    this.ivClose = ivClose;
    this.ivPremium = ivPremium;
    this.ivRemAd = ivRemAd;
    this.ivVideo = ivVideo;
    this.tvHeading = tvHeading;
    this.tvPremium = tvPremium;
    this.tvRemWatermark = tvRemWatermark;
    this.tvWatchVideo = tvWatchVideo;
  }

  @NonNull
  public static FragmentRemoveWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRemoveWaterMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRemoveWaterMarkBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_remove_water_mark layout, because the
    // lookup goes by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoveWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the generic argument.
    return ViewDataBinding.<FragmentRemoveWaterMarkBinding>inflateInternal(inflater, R.layout.fragment_remove_water_mark, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRemoveWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoveWaterMarkBinding>inflateInternal(inflater, R.layout.fragment_remove_water_mark, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRemoveWaterMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id on the view, which is why it is
    // cast to this type.
    return (FragmentRemoveWaterMarkBinding)bind(component, view, R.layout.fragment_remove_water_mark);
  }
}
