/*
 * Declares the binding type for the new_drawer_home_activity layout. It exposes the root
 * ConstraintLayout, a loading container, a backdrop image, a loading indicator and a nested
 * NewHomeScreenBinding for the included main screen. There is no bindable variable, so the class
 * only carries view references, which subclasses resolve and pass to the constructor. Every static
 * inflate and bind overload routes to the ViewDataBinding helpers with the
 * new_drawer_home_activity layout, and the shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.vellavan.LoadingView;
import com.alvavia.backgrounderaser.R;

public abstract class NewDrawerHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final ConstraintLayout loadingitem;

  /**
   * Holds a binding over the included layout rather than a view, so the main screen's children are
   * reached through its own fields.
   */
  @NonNull
  public final NewHomeScreenBinding mainScreen;

  @NonNull
  public final ImageView posterbackdrop;

  /**
   * The view type comes from the com.github.vellavan library.
   */
  @NonNull
  public final LoadingView spinKit;

  /**
   * _localFieldCount goes straight to the base class, which uses it for its observed-field
   * tracking. The views are stored unchanged.
   */
  protected NewDrawerHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout drawerLayout, ConstraintLayout loadingitem, NewHomeScreenBinding mainScreen,
      ImageView posterbackdrop, LoadingView spinKit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.loadingitem = loadingitem;
    this.mainScreen = mainScreen;
    this.posterbackdrop = posterbackdrop;
    this.spinKit = spinKit;
  }

  @NonNull
  public static NewDrawerHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewDrawerHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewDrawerHomeActivityBinding>inflateInternal(inflater, R.layout.new_drawer_home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NewDrawerHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewDrawerHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<NewDrawerHomeActivityBinding>inflateInternal(inflater, R.layout.new_drawer_home_activity, null, false, component);
  }

  public static NewDrawerHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewDrawerHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewDrawerHomeActivityBinding)bind(component, view, R.layout.new_drawer_home_activity);
  }
}
