/*
 * Declares the binding for the magazine covers activity layout: an included no-internet layout, an
 * AdView, a loading ConstraintLayout, a RecyclerView, a text view and an ImageView. As with the
 * other data binding bases here, inflate and bind resolve R.layout.activity_magazine_covers
 * through ViewDataBinding. The concrete subclass fills the fields in its constructor.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.alvavia.backgrounderaser.R;

public abstract class CoverActivityDataBinding extends ViewDataBinding {
  @NonNull
  public final NoInternetLayoutBinding InternetCheck;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final RecyclerView magCoversRecycler;

  @NonNull
  public final AppCompatTextView magazineCoversBack;

  @NonNull
  public final ImageView posterbackdrop;

  /**
   * The parameter order differs from the slot order used when views are mapped. The subclass
   * therefore passes each slot explicitly to its matching parameter, and reordering parameters
   * here means updating that call too.
   */
  protected CoverActivityDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoInternetLayoutBinding InternetCheck, AdView adView, ConstraintLayout loading,
      RecyclerView magCoversRecycler, AppCompatTextView magazineCoversBack,
      ImageView posterbackdrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.InternetCheck = InternetCheck;
    this.adView = adView;
    this.loading = loading;
    this.magCoversRecycler = magCoversRecycler;
    this.magazineCoversBack = magazineCoversBack;
    this.posterbackdrop = posterbackdrop;
  }

  @NonNull
  public static CoverActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoverActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. The deprecated overloads let a
    // caller pass a specific binding component in place of the default.
    return ViewDataBinding.<CoverActivityDataBinding>inflateInternal(inflater, R.layout.activity_magazine_covers, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CoverActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CoverActivityDataBinding>inflateInternal(inflater, R.layout.activity_magazine_covers, null, false, component);
  }

  public static CoverActivityDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverActivityDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (CoverActivityDataBinding)bind(component, view, R.layout.activity_magazine_covers);
  }
}
