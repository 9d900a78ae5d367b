/*
 * Declares the typed holder for sccaner_layout. It exposes an AdView, two AppCompatImageViews, two
 * ConstraintLayouts, an AppCompatTextView and a TextView. The static inflate and bind overloads
 * pass the layout id to ViewDataBinding.inflateInternal or bind, and the library returns the
 * concrete subclass. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.alvavia.backgrounderaser.R;

public abstract class SccanerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppCompatImageView animator;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final AppCompatImageView loadingImage;

  @NonNull
  public final TextView textView;

  protected SccanerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, AppCompatImageView animator, ConstraintLayout constraintLayout2,
      AppCompatTextView label, ConstraintLayout loading, AppCompatImageView loadingImage,
      TextView textView) {
    // Each field is final and set once here. The subclass passes views in this parameter order, so
    // reordering the parameters requires the same change in its super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.animator = animator;
    this.constraintLayout2 = constraintLayout2;
    this.label = label;
    this.loading = loading;
    this.loadingImage = loadingImage;
    this.textView = textView;
  }

  @NonNull
  public static SccanerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SccanerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SccanerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the new tree to root.
    return ViewDataBinding.<SccanerLayoutBinding>inflateInternal(inflater, R.layout.sccaner_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SccanerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SccanerLayoutBinding>inflateInternal(inflater, R.layout.sccaner_layout, null, false, component);
  }

  @NonNull
  public static SccanerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SccanerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds as long as the layout id resolves to a subclass of this type.
    return (SccanerLayoutBinding)bind(component, view, R.layout.sccaner_layout);
  }
}
