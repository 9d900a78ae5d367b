/*
 * Holds typed references to the three views of the edit_rec_options_item layout: a
 * ConstraintLayout root, an icon and a name. It also provides the inflate and bind factories that
 * create it. No variables or view model are declared, so callers set the icon and text directly
 * through optionIcon and optionName. Overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated ones, which hand the layout id to ViewDataBinding.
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

public abstract class EditRecOptionsItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomOptionItemView;

  @NonNull
  public final ImageView optionIcon;

  @NonNull
  public final TextView optionName;

  /**
   * Fields are assigned once from the subclass's mapped views; the root view is also exposed as
   * bottomOptionItemView.
   */
  protected EditRecOptionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomOptionItemView, ImageView optionIcon, TextView optionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomOptionItemView = bottomOptionItemView;
    this.optionIcon = optionIcon;
    this.optionName = optionName;
  }

  @NonNull
  public static EditRecOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditRecOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditRecOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root straight away.
    return ViewDataBinding.<EditRecOptionsItemBinding>inflateInternal(inflater, R.layout.edit_rec_options_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EditRecOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<EditRecOptionsItemBinding>inflateInternal(inflater, R.layout.edit_rec_options_item, null, false, component);
  }

  public static EditRecOptionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditRecOptionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the edit_rec_options_item layout id; view must be that layout's
    // root for the cast to hold.
    return (EditRecOptionsItemBinding)bind(component, view, R.layout.edit_rec_options_item);
  }
}
