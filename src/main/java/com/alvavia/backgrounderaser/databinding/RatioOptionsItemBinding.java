/*
 * Declares the typed holder for ratio_options_item: a ConstraintLayout and a TextView, with no
 * binding variables. All static inflate and bind overloads pass the layout id to
 * ViewDataBinding.inflateInternal or bind, and the data binding library returns the subclass
 * instance for that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;

public abstract class RatioOptionsItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ratioOptionItemView;

  @NonNull
  public final TextView ratioOptiontv;

  protected RatioOptionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ratioOptionItemView, TextView ratioOptiontv) {
    // _localFieldCount is the number of observable fields the subclass tracks, passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ratioOptionItemView = ratioOptionItemView;
    this.ratioOptiontv = ratioOptiontv;
  }

  @NonNull
  public static RatioOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RatioOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatioOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the new tree to root.
    return ViewDataBinding.<RatioOptionsItemBinding>inflateInternal(inflater, R.layout.ratio_options_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RatioOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RatioOptionsItemBinding>inflateInternal(inflater, R.layout.ratio_options_item, null, false, component);
  }

  @NonNull
  public static RatioOptionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatioOptionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds as long as the layout id resolves to a subclass of this type.
    return (RatioOptionsItemBinding)bind(component, view, R.layout.ratio_options_item);
  }
}
