/*
 * Gives code the fragment_magazine_templates RecyclerView as magazineTemplatesRecycler. Each short
 * overload adds DataBindingUtil's default component and forwards to a deprecated one. The
 * deprecated overload hands R.layout.fragment_magazine_templates to ViewDataBinding, and the
 * library, not this class, picks which concrete binding is created.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavia.backgrounderaser.R;

/**
 * Binding for fragment_magazine_templates that exposes its row of cover thumbnails. Instances
 * come from inflateInternal or bind, not from the protected constructor.
 */
public abstract class FragmentMagazineTemplatesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView magazineTemplatesRecycler;

  protected FragmentMagazineTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView magazineTemplatesRecycler) {
    // The base constructor runs first with the root and the number of observed fields; the
    // recycler is then fixed in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.magazineTemplatesRecycler = magazineTemplatesRecycler;
  }

  @NonNull
  public static FragmentMagazineTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMagazineTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only to
    // size its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMagazineTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMagazineTemplatesBinding>inflateInternal(inflater, R.layout.fragment_magazine_templates, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMagazineTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the tree comes back detached, with no parent layout params.
    return ViewDataBinding.<FragmentMagazineTemplatesBinding>inflateInternal(inflater, R.layout.fragment_magazine_templates, null, false, component);
  }

  /**
   * The view must come from fragment_magazine_templates. The result of the inner bind is cast to
   * this type.
   */
  public static FragmentMagazineTemplatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMagazineTemplatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The leading component argument selects ViewDataBinding's three-argument bind, not this
    // class's two-argument overload.
    return (FragmentMagazineTemplatesBinding)bind(component, view, R.layout.fragment_magazine_templates);
  }
}
