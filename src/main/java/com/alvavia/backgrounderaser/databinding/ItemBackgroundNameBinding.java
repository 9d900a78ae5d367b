/*
 * Declares the typed binding for the item_background_name layout, exposing its mainitem root and
 * holding a Category, an ItemClickListener and a position for the subclass to bind. Setters are
 * abstract so the implementation can mark which views need refreshing, while getters return the
 * values as last set. The static inflate and bind overloads pass this layout id to the data
 * binding library, using DataBindingUtil's default component unless one is given.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.listeners.ItemClickListener;
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.Category;

public abstract class ItemBackgroundNameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainitem;

  @Bindable
  protected Category mBackground;

  @Bindable
  protected ItemClickListener mClickListener;

  @Bindable
  protected int mPosition;

  /**
   * mainitem is the root layout found in the inflated view; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected ItemBackgroundNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainitem = mainitem;
  }

  public abstract void setBackground(@Nullable Category background);

  public abstract void setClickListener(@Nullable ItemClickListener clickListener);

  /**
   * position is a primitive int, so it is never null and is handed to the click listener as
   * stored.
   */
  public abstract void setPosition(int position);

  @Nullable
  public Category getBackground() {
    return mBackground;
  }

  @Nullable
  public ItemClickListener getClickListener() {
    return mClickListener;
  }

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemBackgroundNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBackgroundNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemBackgroundNameBinding>inflateInternal(inflater, R.layout.item_background_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned view is left unattached.
    return ViewDataBinding.<ItemBackgroundNameBinding>inflateInternal(inflater, R.layout.item_background_name, null, false, component);
  }

  public static ItemBackgroundNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackgroundNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view, looked up by this layout id.
    return (ItemBackgroundNameBinding)bind(component, view, R.layout.item_background_name);
  }
}
