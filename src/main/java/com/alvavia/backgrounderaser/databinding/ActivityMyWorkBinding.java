/*
 * Exposes the back ImageView and the rvMyWork RecyclerView of activity_my_work, with static
 * factories that inflate or bind that layout. All factories reach ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_my_work, and ActivityMyWorkBindingImpl fills the two final fields
 * from its slot array.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavia.backgrounderaser.R;

public abstract class ActivityMyWorkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvMyWork;

  /**
   * Called by the subclass with ivBack from slot 1 and rvMyWork from slot 2.
   */
  protected ActivityMyWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView rvMyWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvMyWork = rvMyWork;
  }

  /**
   * Default-component variant; with a null root, attachToRoot is ignored.
   */
  @NonNull
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWorkBinding>inflateInternal(inflater, R.layout.activity_my_work, root, attachToRoot, component);
  }

  /**
   * Deprecated form that takes an explicit component; it passes a null parent and attachToRoot
   * false.
   */
  @NonNull
  @Deprecated
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWorkBinding>inflateInternal(inflater, R.layout.activity_my_work, null, false, component);
  }

  public static ActivityMyWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for a view inflated from activity_my_work.
   */
  @Deprecated
  public static ActivityMyWorkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyWorkBinding)bind(component, view, R.layout.activity_my_work);
  }
}
