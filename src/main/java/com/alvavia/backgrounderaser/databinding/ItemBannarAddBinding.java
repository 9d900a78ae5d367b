/*
 * Declares the typed binding for the item_bannar_add layout, which exposes a single AdView and
 * binds no data variables. The inflate overloads build the view from that layout, optionally
 * attaching it to a parent, and the bind overloads wrap a view that is already inflated; the
 * shorter forms use DataBindingUtil's default component. Nothing here loads an ad, the view is
 * only handed out through adView.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.alvavia.backgrounderaser.R;

public abstract class ItemBannarAddBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  /**
   * _localFieldCount counts observable fields; adView is the ad view found in the inflated layout.
   */
  protected ItemBannarAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
  }

  @NonNull
  public static ItemBannarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannarAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only sized by it.
    return ViewDataBinding.<ItemBannarAddBinding>inflateInternal(inflater, R.layout.item_bannar_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBannarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view unattached.
    return ViewDataBinding.<ItemBannarAddBinding>inflateInternal(inflater, R.layout.item_bannar_add, null, false, component);
  }

  public static ItemBannarAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannarAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, looked up by this layout id.
    return (ItemBannarAddBinding)bind(component, view, R.layout.item_bannar_add);
  }
}
