/*
 * Declares the data-binding type for the activity_mag_editor layout. Public final fields expose
 * fourteen views by their IDs, and a protected mViewModel holds the MagEditorViewModel that click
 * handlers read. Subclasses resolve the views and pass them to the constructor. Callers get an
 * instance through the static inflate and bind methods, which route to the ViewDataBinding helpers
 * with the activity_mag_editor layout. The non-deprecated overloads supply DataBindingUtil's
 * default component and forward to the versions that take a component.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.magazine.mag_editor.MagEditorViewModel;

public abstract class MagEditorDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final RecyclerView bottomrecyclerview;

  @NonNull
  public final ConstraintLayout constraintFrame;

  @NonNull
  public final ImageView cutImage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton ivSave;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView posterbackdrop;

  @NonNull
  public final Spinner spin;

  @NonNull
  public final ImageButton spinBtn;

  @NonNull
  public final RelativeLayout textPlaceHolder;

  @NonNull
  public final ConstraintLayout toolbar;

  @Bindable
  protected MagEditorViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. Each view argument
   * is stored unchanged in the matching public field.
   */
  protected MagEditorDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView back, RecyclerView bottomrecyclerview, ConstraintLayout constraintFrame,
      ImageView cutImage, Guideline guideline, ImageView imageView, ImageButton ivSave,
      ConstraintLayout loading, ConstraintLayout mainLayout, ImageView posterbackdrop, Spinner spin,
      ImageButton spinBtn, RelativeLayout textPlaceHolder, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottomrecyclerview = bottomrecyclerview;
    this.constraintFrame = constraintFrame;
    this.cutImage = cutImage;
    this.guideline = guideline;
    this.imageView = imageView;
    this.ivSave = ivSave;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.posterbackdrop = posterbackdrop;
    this.spin = spin;
    this.spinBtn = spinBtn;
    this.textPlaceHolder = textPlaceHolder;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the concrete subclass can record a dirty flag, notify observers and schedule a
   * rebind in addition to storing the model.
   */
  public abstract void setViewModel(@Nullable MagEditorViewModel viewModel);

  @Nullable
  public MagEditorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MagEditorDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagEditorDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_mag_editor and returns the binding created for it. If
    // attachToRoot is true, the inflated tree is also added to root.
    return ViewDataBinding.<MagEditorDataBinding>inflateInternal(inflater, R.layout.activity_mag_editor, root, attachToRoot, component);
  }

  @NonNull
  public static MagEditorDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagEditorDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MagEditorDataBinding>inflateInternal(inflater, R.layout.activity_mag_editor, null, false, component);
  }

  public static MagEditorDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagEditorDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the view with the activity_mag_editor layout, and the
    // result is cast down to this type.
    return (MagEditorDataBinding)bind(component, view, R.layout.activity_mag_editor);
  }
}
