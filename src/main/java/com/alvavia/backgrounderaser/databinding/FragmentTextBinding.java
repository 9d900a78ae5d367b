/*
 * Holds typed references to the 21 views of the fragment_text layout and offers static factories
 * that create a binding through ViewDataBinding. The views are eight ImageViews for text alignment
 * and shadow direction, three RelativeLayout sections, the root ConstraintLayout, three
 * RecyclerViews, three SeekBars and the three TextViews beside them. A caller either inflates the
 * layout fresh or binds a view tree that is already inflated. Either way ViewDataBinding resolves
 * a concrete subclass, which finds each view and passes it to the protected constructor. Because
 * every field is final, a binding keeps pointing at the same views for its whole life.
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

/**
 * Abstract so that ViewDataBinding can return the concrete subclass that knows how to locate each
 * view by ID.
 */
public abstract class FragmentTextBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageAlignCenter;

  @NonNull
  public final ImageView imageAlignLeft;

  @NonNull
  public final ImageView imageAlignRight;

  @NonNull
  public final ImageView imageShadowBottom;

  @NonNull
  public final ImageView imageShadowCenter;

  @NonNull
  public final ImageView imageShadowLeft;

  @NonNull
  public final ImageView imageShadowRight;

  @NonNull
  public final ImageView imageShadowTop;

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
  public final SeekBar sbOpacityShadow;

  @NonNull
  public final SeekBar sbSaturationShadow;

  @NonNull
  public final TextView tvValueOpacity;

  @NonNull
  public final TextView tvValueOpacityShadow;

  @NonNull
  public final TextView tvValueSaturationShadow;

  protected FragmentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAlignCenter, ImageView imageAlignLeft, ImageView imageAlignRight,
      ImageView imageShadowBottom, ImageView imageShadowCenter, ImageView imageShadowLeft,
      ImageView imageShadowRight, ImageView imageShadowTop, RelativeLayout layoutAlign,
      RelativeLayout layoutOpacityColor, RelativeLayout layoutShadow, ConstraintLayout layoutText,
      RecyclerView rvColor, RecyclerView rvFont, RecyclerView rvToolText, SeekBar sbOpacity,
      SeekBar sbOpacityShadow, SeekBar sbSaturationShadow, TextView tvValueOpacity,
      TextView tvValueOpacityShadow, TextView tvValueSaturationShadow) {
    // _localFieldCount is the number of observable fields the binding tracks;
    // FragmentTextBindingImpl passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAlignCenter = imageAlignCenter;
    this.imageAlignLeft = imageAlignLeft;
    this.imageAlignRight = imageAlignRight;
    this.imageShadowBottom = imageShadowBottom;
    this.imageShadowCenter = imageShadowCenter;
    this.imageShadowLeft = imageShadowLeft;
    this.imageShadowRight = imageShadowRight;
    this.imageShadowTop = imageShadowTop;
    this.layoutAlign = layoutAlign;
    this.layoutOpacityColor = layoutOpacityColor;
    this.layoutShadow = layoutShadow;
    this.layoutText = layoutText;
    this.rvColor = rvColor;
    this.rvFont = rvFont;
    this.rvToolText = rvToolText;
    this.sbOpacity = sbOpacity;
    this.sbOpacityShadow = sbOpacityShadow;
    this.sbSaturationShadow = sbSaturationShadow;
    this.tvValueOpacity = tvValueOpacity;
    this.tvValueOpacityShadow = tvValueOpacityShadow;
    this.tvValueSaturationShadow = tvValueSaturationShadow;
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers without a custom binding component need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_text under root, attaching it only when
    // attachToRoot is true, and returns the binding cast to this type.
    return ViewDataBinding.<FragmentTextBinding>inflateInternal(inflater, R.layout.fragment_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view tree, with no parent and not attached, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout params from the root tag are not resolved against any container.
    return ViewDataBinding.<FragmentTextBinding>inflateInternal(inflater, R.layout.fragment_text, null, false, component);
  }

  public static FragmentTextBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_text instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) builds the binding for that layout ID; the
    // cast holds because the ID is fragment_text.
    return (FragmentTextBinding)bind(component, view, R.layout.fragment_text);
  }
}
