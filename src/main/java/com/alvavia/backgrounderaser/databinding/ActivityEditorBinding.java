/*
 * Holds typed references to the views of activity_editor and to the EditorViewModel variable, and
 * offers static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_editor, after which the generated
 * mapper builds ActivityEditorBindingImpl, and that class fills these fields from its slot array.
 * The fields are final and set once in the constructor, so they reflect the view tree as it was
 * when the binding was made.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.imageviewutils.view.imagezoom.ImageViewTouch;
import com.alvavia.backgrounderaser.ui.editor.EditorViewModel;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Binding for activity_editor: the background view, the sticker canvas, the tool bar and the save and back actions, which call the view model.
 */
public abstract class ActivityEditorBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewTouch bkImageView;

  @NonNull
  public final RecyclerView bottomrecyclerview;

  @NonNull
  public final ConstraintLayout clBottomFragment;

  @NonNull
  public final RelativeLayout editorLayout;

  @NonNull
  public final FrameLayout flWatermark;

  @NonNull
  public final TextView ivDone;

  /**
   * loading is a separate binding for an included layout, created by ActivityEditorBindingImpl
   * from the view in slot 8.
   */
  @NonNull
  public final ProcessingLayoutBinding loading;

  @NonNull
  public final CoordinatorLayout parentCoordinatorLayout;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TextView tvWatermark;

  @Bindable
  protected EditorViewModel mViewModel;

  protected ActivityEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageViewTouch bkImageView, RecyclerView bottomrecyclerview, ConstraintLayout clBottomFragment, RelativeLayout editorLayout, FrameLayout flWatermark, TextView ivDone, ProcessingLayoutBinding loading, CoordinatorLayout parentCoordinatorLayout, StickerView stickerView, TextView tvWatermark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bkImageView = bkImageView;
    this.bottomrecyclerview = bottomrecyclerview;
    this.clBottomFragment = clBottomFragment;
    this.editorLayout = editorLayout;
    this.flWatermark = flWatermark;
    this.ivDone = ivDone;
    this.loading = loading;
    this.parentCoordinatorLayout = parentCoordinatorLayout;
    this.stickerView = stickerView;
    this.tvWatermark = tvWatermark;
  }

  /**
   * Implemented in ActivityEditorBindingImpl, which stores the model, marks it dirty and schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable EditorViewModel viewModel);

  @Nullable
  public EditorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default component; when attachToRoot is false, root only supplies layout
   * params for the inflated root.
   */
  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditorBinding>inflateInternal(inflater, R.layout.activity_editor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the XML layout params of the root are not applied until the view
   * is attached.
   */
  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditorBinding>inflateInternal(inflater, R.layout.activity_editor, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_editor; the cast in the overload below fails for
   * any other layout.
   */
  public static ActivityEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditorBinding)bind(component, view, R.layout.activity_editor);
  }
}
