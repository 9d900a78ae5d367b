/*
 * Declares typed references to the views of the activity_drip_effects layout and static inflate
 * and bind overloads, and leaves setViewModel for a subclass to implement. Overloads without a
 * component argument supply DataBindingUtil's default component and delegate to the deprecated
 * ones. Those pass the layout id to ViewDataBinding to build the concrete binding. The views are
 * final and assigned once in the constructor; the view model is kept in mViewModel, marked
 * @Bindable and read through getViewModel.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.dripeffects.DripEffectsViewModel;
import com.alvavia.backgrounderaser.ui.profilephoto.multitouch.TouchView;

public abstract class DripEffectsDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final RecyclerView bottomrecyclerview;

  @NonNull
  public final ConstraintLayout frag;

  @NonNull
  public final AppCompatImageView frontDrip;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ConstraintLayout imageviewBackground;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView ivDone;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainLayoutMain;

  @NonNull
  public final ImageView posterbackdrop;

  /**
   * Binding for an included layout, giving access to that layout's own views.
   */
  @NonNull
  public final ProcessingLayoutBinding spinKit;

  @NonNull
  public final TouchView touchview1;

  @NonNull
  public final ConstraintLayout transparentBackgroundLayout;

  /**
   * Stays null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected DripEffectsViewModel mViewModel;

  /**
   * The subclass passes each view from its mapped bindings array in this parameter order.
   * Reordering these parameters means reordering those arguments too, or views land in the wrong
   * fields.
   */
  protected DripEffectsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBar, RecyclerView bottomrecyclerview, ConstraintLayout frag,
      AppCompatImageView frontDrip, Guideline guideline8, ConstraintLayout imageviewBackground,
      TextView ivBack, TextView ivDone, ConstraintLayout loading, ConstraintLayout mainLayout,
      ConstraintLayout mainLayoutMain, ImageView posterbackdrop, ProcessingLayoutBinding spinKit,
      TouchView touchview1, ConstraintLayout transparentBackgroundLayout) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomrecyclerview = bottomrecyclerview;
    this.frag = frag;
    this.frontDrip = frontDrip;
    this.guideline8 = guideline8;
    this.imageviewBackground = imageviewBackground;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.mainLayoutMain = mainLayoutMain;
    this.posterbackdrop = posterbackdrop;
    this.spinKit = spinKit;
    this.touchview1 = touchview1;
    this.transparentBackgroundLayout = transparentBackgroundLayout;
  }

  public abstract void setViewModel(@Nullable DripEffectsViewModel viewModel);

  @Nullable
  public DripEffectsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DripEffectsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DripEffectsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DripEffectsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one call; with attachToRoot true the result is also
    // added to root.
    return ViewDataBinding.<DripEffectsDataBinding>inflateInternal(inflater, R.layout.activity_drip_effects, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DripEffectsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DripEffectsDataBinding>inflateInternal(inflater, R.layout.activity_drip_effects, null, false, component);
  }

  public static DripEffectsDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DripEffectsDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the activity_drip_effects layout id; view must be that layout's
    // root for the cast to hold.
    return (DripEffectsDataBinding)bind(component, view, R.layout.activity_drip_effects);
  }
}
