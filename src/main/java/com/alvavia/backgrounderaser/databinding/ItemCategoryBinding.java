/*
 * Declares the binding for item_category. It exposes the mainitem container and holds a Category
 * and a CategorieClicklistner as bindable variables, whose setters a subclass supplies. The static
 * inflate and bind overloads create the concrete binding for the layout, either from a
 * LayoutInflater or from a view that already carries it.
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
import com.alvavia.backgrounderaser.listeners.CategorieClicklistner;
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.Category;

import com.alvavia.backgrounderaser.R;

public abstract class ItemCategoryBinding extends ViewDataBinding {
  /**
   * The layout's mainitem container, assigned once in the constructor.
   */
  @NonNull
  public final ConstraintLayout mainitem;

  @Bindable
  protected Category mBackground;

  @Bindable
  protected CategorieClicklistner mClickListener;

  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainitem = mainitem;
  }

  public abstract void setBackground(@Nullable Category background);

  @Nullable
  public Category getBackground() {
    return mBackground;
  }

  public abstract void setClickListener(@Nullable CategorieClicklistner clickListener);

  @Nullable
  public CategorieClicklistner getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both overloads inflate
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, null, false, component);
  }

  public static ItemCategoryBinding bind(@NonNull View view) {
    // Attaches to a view inflated from item_category; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
  }
}
