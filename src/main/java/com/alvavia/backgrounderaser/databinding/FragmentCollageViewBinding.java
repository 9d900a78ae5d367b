/*
 * Declares the four views with ids in fragment_collage_view and offers the factory methods that
 * produce a binding for that layout. The inflate overloads without a component pass
 * DataBindingUtil's default component to inflateInternal, which inflates
 * R.layout.fragment_collage_view and returns its binding. bind does the same for a view that
 * already exists. The fields are final and set once by the constructor.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.collage.puzzle.SquarePuzzleView;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Views of fragment_collage_view: the ratio box cl_collage_main holding the collage, its texts and stickers.
 */
public abstract class FragmentCollageViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCollageMain;

  @NonNull
  public final SquarePuzzleView puzzleView;

  @NonNull
  public final RelativeLayout rlCollageView;

  @NonNull
  public final StickerView stickerView;

  protected FragmentCollageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCollageMain, SquarePuzzleView puzzleView, RelativeLayout rlCollageView, StickerView stickerView) {
    // The view references are assigned only after the base constructor has recorded the root and
    // the field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCollageMain = clCollageMain;
    this.puzzleView = puzzleView;
    this.rlCollageView = rlCollageView;
    this.stickerView = stickerView;
  }

  @NonNull
  public static FragmentCollageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated tree even when attachToRoot is false.
    return ViewDataBinding.<FragmentCollageViewBinding>inflateInternal(inflater, R.layout.fragment_collage_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentCollageViewBinding>inflateInternal(inflater, R.layout.fragment_collage_view, null, false, component);
  }

  @NonNull
  public static FragmentCollageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the result is not a FragmentCollageViewBinding.
    return (FragmentCollageViewBinding)bind(component, view, R.layout.fragment_collage_view);
  }
}
