/*
 * Holds the crop view and ratio list of fragment_crop and exposes factories that inflate or bind
 * that layout through ViewDataBinding. Overloads without a component pass DataBindingUtil's
 * default component on. The rest go straight to inflateInternal or bind with
 * R.layout.fragment_crop and cast the result to this type.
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
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Views of fragment_crop: the crop view and its ratio list.
 */
public abstract class FragmentCropBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView ivCrop;

  @NonNull
  public final RecyclerView rvCropRatio;

  protected FragmentCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView ivCrop, RecyclerView rvCropRatio) {
    // The base constructor runs first, then the two final view references are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCrop = ivCrop;
    this.rvCropRatio = rvCropRatio;
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentCropBinding>inflateInternal(inflater, R.layout.fragment_crop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentCropBinding>inflateInternal(inflater, R.layout.fragment_crop, null, false, component);
  }

  @NonNull
  public static FragmentCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCropBinding bind(@NonNull View view, @Nullable Object component) {
    // A result of any other binding type makes this cast throw ClassCastException.
    return (FragmentCropBinding)bind(component, view, R.layout.fragment_crop);
  }
}
