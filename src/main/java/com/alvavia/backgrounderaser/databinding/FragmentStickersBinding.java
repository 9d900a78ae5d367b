/*
 * Declares the typed views of fragment_stickers, three RecyclerViews, a ProgressBar and a
 * TextView, plus the static entry points that produce a binding for that layout. No variables are
 * declared, so callers drive these views directly after inflating. The concrete subclass locates
 * each view once and passes it to the constructor.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alvavia.backgrounderaser.R;

/**
 * Binding for fragment_stickers: bundled and live sticker lists with their progress and empty states.
 */
public abstract class FragmentStickersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView backgroundOptionsList;

  @NonNull
  public final ProgressBar pbSticker;

  @NonNull
  public final RecyclerView stickerList;

  @NonNull
  public final RecyclerView stickerListlive;

  @NonNull
  public final TextView tvNoDownloads;

  /**
   * Parameter order matches the order in which the subclass casts its mapped slots 1 to 5;
   * swapping two RecyclerView arguments would still compile but would bind the wrong lists.
   */
  protected FragmentStickersBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView backgroundOptionsList, ProgressBar pbSticker, RecyclerView stickerList, RecyclerView stickerListlive, TextView tvNoDownloads) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundOptionsList = backgroundOptionsList;
    this.pbSticker = pbSticker;
    this.stickerList = stickerList;
    this.stickerListlive = stickerListlive;
    this.tvNoDownloads = tvNoDownloads;
  }

  @NonNull
  public static FragmentStickersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds the concrete binding from the layout id; when attachToRoot is true the tree is added
    // to root, otherwise root only supplies layout params.
    return ViewDataBinding.<FragmentStickersBinding>inflateInternal(inflater, R.layout.fragment_stickers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not applied until the caller
    // attaches it.
    return ViewDataBinding.<FragmentStickersBinding>inflateInternal(inflater, R.layout.fragment_stickers, null, false, component);
  }

  public static FragmentStickersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStickersBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if view is not the root of fragment_stickers.
    return (FragmentStickersBinding)bind(component, view, R.layout.fragment_stickers);
  }
}
