/*
 * Declares the binding for item_drip_category, exposing the clCategory container and the
 * tvCategory text view and holding one bindable DripCategory. The subclass supplies
 * setDripCategory. The static inflate and bind overloads create that subclass for the layout,
 * either from an inflater or from an existing view.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.dripeffects.drip_background.DripCategory;

/**
 * Binding for item_drip_category: the clickable container and the category name, shown from the
 * dripCategory variable.
 */
public abstract class ItemDripCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final TextView tvCategory;

  @Bindable
  protected DripCategory mDripCategory;

  protected ItemDripCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCategory, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCategory = clCategory;
    this.tvCategory = tvCategory;
  }

  public abstract void setDripCategory(@Nullable DripCategory dripCategory);

  @Nullable
  public DripCategory getDripCategory() {
    return mDripCategory;
  }

  @NonNull
  public static ItemDripCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDripCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDripCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_drip_category; component is passed through to the created binding.
    return ViewDataBinding.<ItemDripCategoryBinding>inflateInternal(inflater, R.layout.item_drip_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDripCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDripCategoryBinding>inflateInternal(inflater, R.layout.item_drip_category, null, false, component);
  }

  public static ItemDripCategoryBinding bind(@NonNull View view) {
    // For a view already inflated from item_drip_category; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDripCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDripCategoryBinding)bind(component, view, R.layout.item_drip_category);
  }
}
