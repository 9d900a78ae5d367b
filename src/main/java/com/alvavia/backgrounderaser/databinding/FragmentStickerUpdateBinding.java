/*
 * Declares the three typed views of fragment_sticker_update, a ProgressBar and two RecyclerViews,
 * along with the static inflate and bind entry points. Every overload routes to the data binding
 * library with this layout id. The library creates the concrete subclass, which looks the views up
 * and passes them to the constructor.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alvavia.backgrounderaser.R;

/**
 * Binding for fragment_sticker_update: sticker categories, the stickers of the chosen one, and a loading indicator.
 */
public abstract class FragmentStickerUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView stickerList;

  /**
   * Views arrive already found; the fields are final, so they stay the same views for the life of
   * the binding.
   */
  protected FragmentStickerUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loading, RecyclerView rvCategory, RecyclerView stickerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.rvCategory = rvCategory;
    this.stickerList = stickerList;
  }

  @NonNull
  public static FragmentStickerUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickerUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentStickerUpdateBinding>inflateInternal(inflater, R.layout.fragment_sticker_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStickerUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickerUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates a detached tree; the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentStickerUpdateBinding>inflateInternal(inflater, R.layout.fragment_sticker_update, null, false, component);
  }

  public static FragmentStickerUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStickerUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_sticker_update, otherwise the returned binding is not
    // of this type and the cast fails.
    return (FragmentStickerUpdateBinding)bind(component, view, R.layout.fragment_sticker_update);
  }
}
