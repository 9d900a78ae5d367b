/*
 * Declares the data-binding holder for the profile photo screen. It covers the app bar, the top
 * and bottom maskable photo layers, the touch view, guidelines, selection and click areas, the
 * bottom list, and the included processing overlay exposed as spinKit. It also carries a bindable
 * ProfilePhotoViewModel whose setter is abstract, for the concrete binding to implement. Callers
 * get an instance through inflate or bind, which delegate to ViewDataBinding with the
 * activity_profile_photo layout id. The overloads that take no component use DataBindingUtil's
 * default.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.profilephoto.ProfilePhotoViewModel;
import com.alvavia.backgrounderaser.ui.profilephoto.multitouch.TouchView;

public abstract class ProfilePhotoDataBinding extends ViewDataBinding {
  /**
   * Read through getViewModel and assigned by the subclass's setViewModel; it stays null until
   * that is called.
   */
  @Bindable
  protected ProfilePhotoViewModel mViewModel;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final TextView background;

  @NonNull
  public final View bottomClick;

  @NonNull
  public final View bottomClick1;

  @NonNull
  public final TextView bottomCover;

  @NonNull
  public final View bottomView;

  @NonNull
  public final RecyclerView bottomrecyclerview;

  @NonNull
  public final ConstraintLayout circleClickDown;

  @NonNull
  public final ConstraintLayout circleClickUp;

  @NonNull
  public final View circleSelection;

  @NonNull
  public final ConstraintLayout frag;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ConstraintLayout imageviewBackground;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView ivDone;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainLayoutMain;

  @NonNull
  public final MaskableFrameLayout maskableLayoutBottom;

  @NonNull
  public final MaskableFrameLayout maskableLayoutTop;

  @NonNull
  public final TextView person;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final View selectMaskableLayoutBottom;

  @NonNull
  public final View selectMaskableLayoutTop;

  /**
   * A nested binding for the included processing layout rather than a plain view, so its root and
   * posterbackdrop are reached through this object.
   */
  @NonNull
  public final ProcessingLayoutBinding spinKit;

  @NonNull
  public final TextView topCover;

  @NonNull
  public final View topView;

  @NonNull
  public final TouchView touchview1;

  @NonNull
  public final ConstraintLayout transparentBackgroundLayout;

  /**
   * Parameters are positional: swapping two of the same type, such as two Guideline or two View
   * arguments, would still compile but would bind the wrong views.
   */
  protected ProfilePhotoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBar, TextView background, View bottomClick, View bottomClick1,
      TextView bottomCover, View bottomView, RecyclerView bottomrecyclerview,
      ConstraintLayout circleClickDown, ConstraintLayout circleClickUp, View circleSelection,
      ConstraintLayout frag, Guideline guideline1, Guideline guideline2, Guideline guideline3,
      Guideline guideline4, Guideline guideline5, Guideline guideline8, Guideline guideline9,
      ConstraintLayout imageviewBackground, TextView ivBack, TextView ivDone,
      ConstraintLayout mainLayout, ConstraintLayout mainLayoutMain,
      MaskableFrameLayout maskableLayoutBottom, MaskableFrameLayout maskableLayoutTop,
      TextView person, HorizontalScrollView scroll, View selectMaskableLayoutBottom,
      View selectMaskableLayoutTop, ProcessingLayoutBinding spinKit, TextView topCover, View topView,
      TouchView touchview1, ConstraintLayout transparentBackgroundLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.background = background;
    this.bottomClick = bottomClick;
    this.bottomClick1 = bottomClick1;
    this.bottomCover = bottomCover;
    this.bottomView = bottomView;
    this.bottomrecyclerview = bottomrecyclerview;
    this.circleClickDown = circleClickDown;
    this.circleClickUp = circleClickUp;
    this.circleSelection = circleSelection;
    this.frag = frag;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imageviewBackground = imageviewBackground;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.mainLayout = mainLayout;
    this.mainLayoutMain = mainLayoutMain;
    this.maskableLayoutBottom = maskableLayoutBottom;
    this.maskableLayoutTop = maskableLayoutTop;
    this.person = person;
    this.scroll = scroll;
    this.selectMaskableLayoutBottom = selectMaskableLayoutBottom;
    this.selectMaskableLayoutTop = selectMaskableLayoutTop;
    this.spinKit = spinKit;
    this.topCover = topCover;
    this.topView = topView;
    this.touchview1 = touchview1;
    this.transparentBackgroundLayout = transparentBackgroundLayout;
  }

  /**
   * Returns whatever setViewModel last stored, or null before any call.
   */
  public ProfilePhotoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parameter is nullable, so the screen can be bound with no model at all.
   */
  public abstract void setViewModel(@Nullable ProfilePhotoViewModel viewModel);

  @NonNull
  public static ProfilePhotoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfilePhotoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfilePhotoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The explicit type argument lets inflateInternal return this type without a cast; root
    // supplies the layout params, and attachToRoot decides whether the view joins it.
    return ViewDataBinding.<ProfilePhotoDataBinding>inflateInternal(inflater, R.layout.activity_profile_photo, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ProfilePhotoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so there is no container against which to resolve the root's layout
    // params.
    return ViewDataBinding.<ProfilePhotoDataBinding>inflateInternal(inflater, R.layout.activity_profile_photo, null, false, bindingComponent);
  }

  public static ProfilePhotoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfilePhotoDataBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from activity_profile_photo, since the base
    // bind chooses the binding class by that layout id.
    return (ProfilePhotoDataBinding)bind(bindingComponent, view, R.layout.activity_profile_photo);
  }
}
