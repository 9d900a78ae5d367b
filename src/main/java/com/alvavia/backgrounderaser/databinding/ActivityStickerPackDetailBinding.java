/*
 * Binds the sticker pack detail layout through direct id lookups, with no variables or data
 * binding passes. bind checks six required views in order and builds the binding with the
 * ConstraintLayout root. Any absent view ends the checks with a NullPointerException that carries
 * its resource name.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.alvavia.photo_background.eraser.effect.R;

public final class ActivityStickerPackDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppCompatButton addToWhatsapp;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView packName;

  @NonNull
  public final RecyclerView stickersList;

  private ActivityStickerPackDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adView, @NonNull AppCompatButton addToWhatsapp,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView ivBack,
      @NonNull TextView packName, @NonNull RecyclerView stickersList) {
    this.rootView = rootView;
    this.adView = adView;
    this.addToWhatsapp = addToWhatsapp;
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.packName = packName;
    this.stickersList = stickersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerPackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerPackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(com.alvavia.backgrounderaser.R.layout.activity_sticker_pack_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerPackDetailBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view jumps to the throw below, so later views are not checked.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.add_to_whatsapp;
      AppCompatButton addToWhatsapp = rootView.findViewById(id);
      if (addToWhatsapp == null) {
        break missingId;
      }

      id = com.alvavia.backgrounderaser.R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pack_name;
      TextView packName = rootView.findViewById(id);
      if (packName == null) {
        break missingId;
      }

      id = R.id.stickers_list;
      RecyclerView stickersList = rootView.findViewById(id);
      if (stickersList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityStickerPackDetailBinding((ConstraintLayout) rootView, adView,
          addToWhatsapp, constraintLayout, ivBack, packName, stickersList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
