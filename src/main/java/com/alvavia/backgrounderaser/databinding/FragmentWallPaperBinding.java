/*
 * Holds the two RecyclerViews of the fragment_wall_paper layout, backgroundImagesList and
 * backgroundOptionsList, and offers static factories to inflate or bind that layout through
 * ViewDataBinding. Those factories resolve to FragmentWallPaperBindingImpl, which finds both lists
 * and passes them to the protected constructor.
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

public abstract class FragmentWallPaperBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView backgroundImagesList;

  @NonNull
  public final RecyclerView backgroundOptionsList;

  protected FragmentWallPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView backgroundImagesList, RecyclerView backgroundOptionsList) {
    // The Impl passes 0 for _localFieldCount because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImagesList = backgroundImagesList;
    this.backgroundOptionsList = backgroundOptionsList;
  }

  @NonNull
  public static FragmentWallPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers without a custom one need not supply it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_wall_paper under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentWallPaperBinding>inflateInternal(inflater, R.layout.fragment_wall_paper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWallPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree that the caller must add to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWallPaperBinding>inflateInternal(inflater, R.layout.fragment_wall_paper, null, false, component);
  }

  public static FragmentWallPaperBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_wall_paper, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWallPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout ID passed in is fragment_wall_paper.
    return (FragmentWallPaperBinding)bind(component, view, R.layout.fragment_wall_paper);
  }
}
