/*
 * Declares the item_pix_category binding: the category container, its TextView, and bindable
 * values for a CategoryModel, an ItemClickListener and a position. The abstract setters are
 * implemented by the concrete subclass; the getters return the stored fields directly. The static
 * inflate and bind overloads go through ViewDataBinding with the item_pix_category layout, use
 * DataBindingUtil's default component when none is given, and cast the result to this type.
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
import com.alvavia.backgrounderaser.listeners.ItemClickListener;
import com.alvavia.backgrounderaser.ui.pixabay.model.CategoryModel;

/**
 * Callers hold this type; the concrete subclass decides which of these values update views.
 */
public abstract class ItemPixCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final TextView tvCategory;

  /**
   * A getter returns the last value a setter stored, even if no rebind has run since.
   */
  @Bindable
  protected CategoryModel mPixabayCategory;

  /**
   * This listener is held for the layout; nothing in this type calls it.
   */
  @Bindable
  protected ItemClickListener mClickListener;

  @Bindable
  protected int mPosition;

  protected ItemPixCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCategory, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCategory = clCategory;
    this.tvCategory = tvCategory;
  }

  /**
   * Setting the category is what drives the text, text colour and background of tvCategory in the
   * concrete subclass.
   */
  public abstract void setPixabayCategory(@Nullable CategoryModel pixabayCategory);

  @Nullable
  public CategoryModel getPixabayCategory() {
    return mPixabayCategory;
  }

  public abstract void setClickListener(@Nullable ItemClickListener clickListener);

  @Nullable
  public ItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemPixCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so all inflation paths meet
    // in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPixCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPixCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding for it.
    return ViewDataBinding.<ItemPixCategoryBinding>inflateInternal(inflater, R.layout.item_pix_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPixCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPixCategoryBinding>inflateInternal(inflater, R.layout.item_pix_category, null, false, component);
  }

  public static ItemPixCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPixCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_pix_category.
    return (ItemPixCategoryBinding)bind(component, view, R.layout.item_pix_category);
  }
}
