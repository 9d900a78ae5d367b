/*
 * Declares the data-binding holder for the profile background fragment layout, exposing an
 * included no-internet section and the list of background images. Every static entry point
 * resolves to a ViewDataBinding helper keyed by the same layout id, which instantiates the
 * concrete binding. The overloads without a component fill in DataBindingUtil's default component.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavia.backgrounderaser.R;

public abstract class ProfileBackgroundDataBinding extends ViewDataBinding {
  @NonNull
  public final NoInternetLayoutBinding InternetCheck;

  @NonNull
  public final RecyclerView backgroundImagesList;

  /**
   * Subclasses pass in the already resolved child binding and list; _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  protected ProfileBackgroundDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoInternetLayoutBinding InternetCheck,
      RecyclerView backgroundImagesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.InternetCheck = InternetCheck;
    this.backgroundImagesList = backgroundImagesList;
  }

  @NonNull
  public static ProfileBackgroundDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileBackgroundDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds only if the helper maps fragment_profile__background to a subclass of this
    // type.
    return (ProfileBackgroundDataBinding)inflateInternal(inflater, R.layout.fragment_profile__background, null, false, bindingComponent);
  }

  @NonNull
  public static ProfileBackgroundDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileBackgroundDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ProfileBackgroundDataBinding)inflateInternal(inflater, R.layout.fragment_profile__background, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProfileBackgroundDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileBackgroundDataBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_profile__background layout for the base lookup to
    // yield this binding type.
    return (ProfileBackgroundDataBinding)bind(bindingComponent, view, R.layout.fragment_profile__background);
  }
}
