/*
 * Abstract data-binding holder for fragment_bg. It exposes two RecyclerViews, a progress bar, an
 * image view and a loading container, plus a BgViewModel slot. Its inflate and bind overloads pass
 * the fragment_bg id to ViewDataBinding, with the default component unless one is given, and the
 * library returns FragmentBgBindingImpl. Callers store the view model through the abstract
 * setViewModel and read it back through getViewModel.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.editor.newbg.BgViewModel;

public abstract class FragmentBgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout loadingitem;

  @NonNull
  public final ProgressBar pbBg;

  @NonNull
  public final ImageView posterbackdrop;

  @NonNull
  public final RecyclerView rvBg;

  @NonNull
  public final RecyclerView rvBgCategory;

  @Bindable
  protected BgViewModel mViewModel;

  /**
   * The subclass passes views in this parameter order, which differs from its slot order.
   */
  protected FragmentBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout loadingitem, ProgressBar pbBg, ImageView posterbackdrop, RecyclerView rvBg,
      RecyclerView rvBgCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingitem = loadingitem;
    this.pbBg = pbBg;
    this.posterbackdrop = posterbackdrop;
    this.rvBg = rvBg;
    this.rvBgCategory = rvBgCategory;
  }

  @NonNull
  public static FragmentBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_bg through the data-binding library, which creates the binding class
    // registered for that id and attaches the root only when attachToRoot is true.
    return ViewDataBinding.<FragmentBgBinding>inflateInternal(inflater, R.layout.fragment_bg, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBgBinding>inflateInternal(inflater, R.layout.fragment_bg, null, false, component);
  }

  public static FragmentBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding base type that bind returns.
    return (FragmentBgBinding)bind(component, view, R.layout.fragment_bg);
  }

  /**
   * FragmentBgBindingImpl implements this by storing the model only; no rebind is requested.
   */
  public abstract void setViewModel(@Nullable BgViewModel viewModel);

  @Nullable
  public BgViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }
}
