/*
 * Declares the typed view fields for the text tool layout, wa_text_fragment, on top of the data
 * binding runtime. The inflate overloads without a component supply DataBindingUtil's default one
 * and forward to the deprecated overloads, which call inflateInternal with this layout's ID. The
 * bind overloads follow the same pattern through the inherited bind(component, view, layoutId).
 * The class is abstract, so the object returned is a concrete subclass chosen by the data binding
 * runtime for this layout, and its constructor fills every field once.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavia.backgrounderaser.R;

public abstract class WatextDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAlignCenter;

  @NonNull
  public final ImageView imageAlignLeft;

  @NonNull
  public final ImageView imageAlignRight;

  @NonNull
  public final RelativeLayout layoutAlign;

  @NonNull
  public final RelativeLayout layoutOpacityColor;

  @NonNull
  public final RelativeLayout layoutShadow;

  @NonNull
  public final ConstraintLayout layoutText;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvFont;

  @NonNull
  public final RecyclerView rvToolText;

  @NonNull
  public final SeekBar sbOpacity;

  @NonNull
  public final SeekBar sbSaturationShadow;

  @NonNull
  public final TextView tvSaturation;

  @NonNull
  public final TextView tvValueOpacity;

  /**
   * Subclasses pass views they have already located; _localFieldCount tells the base class how
   * many observable fields it must track for changes.
   */
  protected WatextDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAlignCenter, ImageView imageAlignLeft, ImageView imageAlignRight,
      RelativeLayout layoutAlign, RelativeLayout layoutOpacityColor, RelativeLayout layoutShadow,
      ConstraintLayout layoutText, RecyclerView rvColor, RecyclerView rvFont,
      RecyclerView rvToolText, SeekBar sbOpacity, SeekBar sbSaturationShadow, TextView tvSaturation,
      TextView tvValueOpacity) {
    // The base class must receive the root and component first, because it owns the rebind
    // machinery that the fields are used with.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAlignCenter = imageAlignCenter;
    this.imageAlignLeft = imageAlignLeft;
    this.imageAlignRight = imageAlignRight;
    this.layoutAlign = layoutAlign;
    this.layoutOpacityColor = layoutOpacityColor;
    this.layoutShadow = layoutShadow;
    this.layoutText = layoutText;
    this.rvColor = rvColor;
    this.rvFont = rvFont;
    this.rvToolText = rvToolText;
    this.sbOpacity = sbOpacity;
    this.sbSaturationShadow = sbSaturationShadow;
    this.tvSaturation = tvSaturation;
    this.tvValueOpacity = tvValueOpacity;
  }

  @NonNull
  public static WatextDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and, by way of that overload, null parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WatextDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatextDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates wa_text_fragment and returns the matching binding; the explicit
    // type argument fixes the return type.
    return ViewDataBinding.<WatextDataBinding>inflateInternal(inflater, R.layout.wa_text_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WatextDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attaching turned off.
    return ViewDataBinding.<WatextDataBinding>inflateInternal(inflater, R.layout.wa_text_fragment, null, false, component);
  }

  public static WatextDataBinding bind(@NonNull View view) {
    // Uses the default component so callers need only the already-inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatextDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind checks the view against the wa_text_fragment layout ID; the cast only
    // narrows the result to this type.
    return (WatextDataBinding)bind(component, view, R.layout.wa_text_fragment);
  }
}
