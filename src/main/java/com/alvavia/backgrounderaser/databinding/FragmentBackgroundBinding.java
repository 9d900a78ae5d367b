/*
 * Abstract data-binding holder for the fragment_background layout, exposing its two lists and the
 * empty-state text view as fields. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. When no component is passed, they
 * fall back to DataBindingUtil's default component. The library then builds
 * FragmentBackgroundBindingImpl, whose constructor fills these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvavia.backgrounderaser.R;

public abstract class FragmentBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView backgroundImagesList;

  @NonNull
  public final RecyclerView backgroundOptionsList;

  @NonNull
  public final TextView tvNoDownloads;

  /**
   * _localFieldCount is the number of observed fields the binding tracks; the Impl subclass passes
   * 0.
   */
  protected FragmentBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView backgroundImagesList, RecyclerView backgroundOptionsList,
      TextView tvNoDownloads) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImagesList = backgroundImagesList;
    this.backgroundOptionsList = backgroundOptionsList;
    this.tvNoDownloads = tvNoDownloads;
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so there is no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root, and root also supplies its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data-binding library inflates the layout and creates the binding class registered for
    // this layout id.
    return ViewDataBinding.<FragmentBackgroundBinding>inflateInternal(inflater, R.layout.fragment_background, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attach set to false.
    return ViewDataBinding.<FragmentBackgroundBinding>inflateInternal(inflater, R.layout.fragment_background, null, false, component);
  }

  public static FragmentBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding base type that bind returns; the library picks the
    // object's class from the fragment_background id.
    return (FragmentBackgroundBinding)bind(component, view, R.layout.fragment_background);
  }
}
