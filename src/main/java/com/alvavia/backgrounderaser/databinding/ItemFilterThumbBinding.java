/*
 * Declares the binding for item_filter_thumb, exposing ivFilterThumb and holding a FilterModel as
 * its only bindable variable, whose setter a subclass supplies. The static inflate and bind
 * overloads create that subclass for the layout, either from an inflater or from an existing view.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.filter.FilterModel;

/**
 * One filter thumbnail of the collage filter panel; the adapter loads the image itself.
 */
public abstract class ItemFilterThumbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilterThumb;

  @Bindable
  protected FilterModel mFilterModel;

  protected ItemFilterThumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFilterThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilterThumb = ivFilterThumb;
  }

  public abstract void setFilterModel(@Nullable FilterModel filterModel);

  @Nullable
  public FilterModel getFilterModel() {
    return mFilterModel;
  }

  @NonNull
  public static ItemFilterThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with R.layout.item_filter_thumb.
    return ViewDataBinding.<ItemFilterThumbBinding>inflateInternal(inflater, R.layout.item_filter_thumb, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterThumbBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterThumbBinding>inflateInternal(inflater, R.layout.item_filter_thumb, null, false, component);
  }

  @NonNull
  public static ItemFilterThumbBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from item_filter_thumb, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterThumbBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterThumbBinding)bind(component, view, R.layout.item_filter_thumb);
  }
}
