/*
 * Abstract data-binding base for the item_collage layout, holding its SquarePuzzleView child as
 * puzzleView. Its static inflate and bind factories fill in the default DataBindingComponent when
 * none is given. They then hand off to ViewDataBinding.inflateInternal or bind with the
 * item_collage layout id, which build the concrete binding.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.collage.puzzle.SquarePuzzleView;

public abstract class ItemCollageBinding extends ViewDataBinding {
  @NonNull
  public final SquarePuzzleView puzzleView;

  protected ItemCollageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquarePuzzleView puzzleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.puzzleView = puzzleView;
  }

  @NonNull
  public static ItemCollageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal attaches the new root to parent only when attachToParent is true.
    return ViewDataBinding.<ItemCollageBinding>inflateInternal(inflater, R.layout.item_collage, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is neither attached nor given layout params from a parent.
    return ViewDataBinding.<ItemCollageBinding>inflateInternal(inflater, R.layout.item_collage, null, false, component);
  }

  public static ItemCollageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollageBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the item_collage layout id to pick the binding for the given view, then casts the
    // result to this type.
    return (ItemCollageBinding)bind(component, view, R.layout.item_collage);
  }
}
