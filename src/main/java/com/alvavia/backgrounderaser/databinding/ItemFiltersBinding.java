/*
 * Abstract binding for the item_filters row. It exposes the container and name views as fields and
 * holds four bindable values: click listener, filter model, filter and position. The generated
 * subclass supplies their setters. Static inflate and bind factories all funnel into
 * ViewDataBinding with R.layout.item_filters, so every path yields a binding for that same layout.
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
import com.alvavia.backgrounderaser.ui.editor.fragments.filterfragment.listeners.ZomatoClickListener;
import com.alvavia.backgrounderaser.ui.editor.fragments.filterfragment.model.FilterModel;
import com.zomato.photofilters.imageprocessors.Filter;

/**
 * Binding for item_filters: one filter row (preview, name, selection) whose click passes pos and filter to zomatoClick.
 */
public abstract class ItemFiltersBinding extends ViewDataBinding {
  /**
   * The row container, taken from the layout. It is final, so it is fixed at construction.
   */
  @NonNull
  public final ConstraintLayout ivContainer;

  @NonNull
  public final TextView selectedFilterName;

  @Bindable
  protected ZomatoClickListener mZomatoClick;

  @Bindable
  protected FilterModel mFiltermodel;

  @Bindable
  protected Filter mFilter;

  /**
   * The row position. As an int it reads 0 until setPos is called.
   */
  @Bindable
  protected int mPos;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The view arguments come
   * from the subclass's mapped bindings array.
   */
  protected ItemFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout ivContainer, TextView selectedFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContainer = ivContainer;
    this.selectedFilterName = selectedFilterName;
  }

  public abstract void setZomatoClick(@Nullable ZomatoClickListener zomatoClick);

  @Nullable
  public ZomatoClickListener getZomatoClick() {
    return mZomatoClick;
  }

  public abstract void setFiltermodel(@Nullable FilterModel filtermodel);

  @Nullable
  public FilterModel getFiltermodel() {
    return mFiltermodel;
  }

  public abstract void setFilter(@Nullable Filter filter);

  @Nullable
  public Filter getFilter() {
    return mFilter;
  }

  public abstract void setPos(int pos);

  public int getPos() {
    return mPos;
  }

  @NonNull
  public static ItemFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component. With attachToRoot true the inflated row is added to
    // root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFiltersBinding>inflateInternal(inflater, R.layout.item_filters, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the row is inflated detached, because the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFiltersBinding>inflateInternal(inflater, R.layout.item_filters, null, false, component);
  }

  public static ItemFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_filters for the binding returned to be this type.
    return (ItemFiltersBinding)bind(component, view, R.layout.item_filters);
  }
}
