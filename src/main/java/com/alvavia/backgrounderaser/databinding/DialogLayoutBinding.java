/*
 * Declares the binding for the dialog layout: three TextViews, an AppCompatImageView and a plain
 * View, plus one bindable String variable, msg. Callers set msg through setMsg, which the concrete
 * subclass implements by storing the value in mMsg and scheduling a rebind that writes it into
 * tvMsg. getMsg reads the stored value back.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;

public abstract class DialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final AppCompatImageView tvTitle;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final View view;

  @Bindable
  protected String mMsg;

  protected DialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMsg, TextView tvNo, AppCompatImageView tvTitle, TextView tvYes, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
    this.view = view;
  }

  /**
   * Abstract so the concrete binding can also mark its dirty flag and request a rebind; assigning
   * mMsg alone would not update tvMsg.
   */
  public abstract void setMsg(@Nullable String msg);

  @Nullable
  public String getMsg() {
    return mMsg;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutBinding>inflateInternal(inflater, R.layout.dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutBinding>inflateInternal(inflater, R.layout.dialog_layout, null, false, component);
  }

  public static DialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLayoutBinding)bind(component, view, R.layout.dialog_layout);
  }
}
