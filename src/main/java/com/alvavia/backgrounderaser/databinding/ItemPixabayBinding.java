/*
 * Declares the item_pixabay binding: one ImageView field, named tvCategory, and a bindable Hit
 * value that the concrete subclass sets and turns into view updates. getPixabayData returns the
 * stored Hit as it is. The static inflate and bind overloads go through ViewDataBinding with the
 * item_pixabay layout, use DataBindingUtil's default component when none is given, and cast the
 * result to this type.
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
import com.alvavia.backgrounderaser.ui.pixabay.model.Hit;

/**
 * Callers hold this type; only the concrete subclass knows which views the Hit updates.
 */
public abstract class ItemPixabayBinding extends ViewDataBinding {
  /**
   * Although named like a text view, this field is typed as an ImageView.
   */
  @NonNull
  public final ImageView tvCategory;

  /**
   * Returned unchanged by getPixabayData, whether or not a rebind has run since it was set.
   */
  @Bindable
  protected Hit mPixabayData;

  protected ItemPixabayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategory = tvCategory;
  }

  /**
   * The subclass decides whether and when the new Hit reaches the views.
   */
  public abstract void setPixabayData(@Nullable Hit pixabayData);

  @Nullable
  public Hit getPixabayData() {
    return mPixabayData;
  }

  @NonNull
  public static ItemPixabayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so every inflation path
    // ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPixabayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPixabayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_pixabay under root and returns the binding for it.
    return ViewDataBinding.<ItemPixabayBinding>inflateInternal(inflater, R.layout.item_pixabay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPixabayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, attachToRoot is fixed at false.
    return ViewDataBinding.<ItemPixabayBinding>inflateInternal(inflater, R.layout.item_pixabay, null, false, component);
  }

  public static ItemPixabayBinding bind(@NonNull View view) {
    // Uses the default component; the overload below does the lookup and the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPixabayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_pixabay.
    return (ItemPixabayBinding)bind(component, view, R.layout.item_pixabay);
  }
}
