/*
 * Declares the typed views of item_bg_category and its single bindable variable, a Category.
 * Callers set the category through setBgCategory, which the concrete subclass implements. The
 * subclass records the value in mBgCategory and schedules a pass that writes the category's option
 * name into tvCategory. getBgCategory returns whatever was last set, possibly null.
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
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.Category;

/**
 * Binding for item_bg_category: one background category chip showing the category name.
 */
public abstract class ItemBgCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final TextView tvCategory;

  @Bindable
  protected Category mBgCategory;

  /**
   * clCategory and tvCategory arrive from the subclass's mapped slots 1 and 2.
   */
  protected ItemBgCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCategory, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCategory = clCategory;
    this.tvCategory = tvCategory;
  }

  /**
   * Accepts null; the subclass then sets the label text to null.
   */
  public abstract void setBgCategory(@Nullable Category bgCategory);

  @Nullable
  public Category getBgCategory() {
    return mBgCategory;
  }

  @NonNull
  public static ItemBgCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBgCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBgCategoryBinding>inflateInternal(inflater, R.layout.item_bg_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBgCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBgCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates a detached tree; the caller attaches getRoot() itself.
    return ViewDataBinding.<ItemBgCategoryBinding>inflateInternal(inflater, R.layout.item_bg_category, null, false, component);
  }

  public static ItemBgCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBgCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_bg_category or the cast fails.
    return (ItemBgCategoryBinding)bind(component, view, R.layout.item_bg_category);
  }
}
