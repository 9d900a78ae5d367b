/*
 * Binds the sticker maker home layout by plain view lookups, with no variables or rebinding.
 * inflate always inflates detached and then attaches by hand if asked. bind looks up nine required
 * views by id in a fixed order and returns a binding that holds them with the root. The first view
 * not found stops the lookups and raises a NullPointerException naming that id.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.vellavan.LoadingView;
import com.google.android.gms.ads.AdView;
import com.alvavia.photo_background.eraser.effect.R;

public final class ActivityStickerMakerHomeBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView fab;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ConstraintLayout loadingitem;

  @NonNull
  public final LinearLayout noStickerspacksIcon;

  @NonNull
  public final ImageView posterbackdrop;

  @NonNull
  public final LoadingView spinKit;

  @NonNull
  public final RecyclerView stickersRecyclerList;

  private ActivityStickerMakerHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView fab,
      @NonNull TextView ivBack, @NonNull ConstraintLayout loadingitem,
      @NonNull LinearLayout noStickerspacksIcon, @NonNull ImageView posterbackdrop,
      @NonNull LoadingView spinKit, @NonNull RecyclerView stickersRecyclerList) {
    this.rootView = rootView;
    this.adView = adView;
    this.constraintLayout = constraintLayout;
    this.fab = fab;
    this.ivBack = ivBack;
    this.loadingitem = loadingitem;
    this.noStickerspacksIcon = noStickerspacksIcon;
    this.posterbackdrop = posterbackdrop;
    this.spinKit = spinKit;
    this.stickersRecyclerList = stickersRecyclerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerMakerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerMakerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then adds the view to parent itself, so passing true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(com.alvavia.backgrounderaser.R.layout.activity_sticker_maker_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerMakerHomeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the single throw below. The lookup
    // order decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = com.alvavia.backgrounderaser.R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fab;
      AppCompatImageView fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loadingitem;
      ConstraintLayout loadingitem = rootView.findViewById(id);
      if (loadingitem == null) {
        break missingId;
      }

      id = com.alvavia.backgrounderaser.R.id.no_stickerspacks_icon;
      LinearLayout noStickerspacksIcon = rootView.findViewById(id);
      if (noStickerspacksIcon == null) {
        break missingId;
      }

      id = R.id.posterbackdrop;
      ImageView posterbackdrop = rootView.findViewById(id);
      if (posterbackdrop == null) {
        break missingId;
      }

      id = com.alvavia.backgrounderaser.R.id.spin_kit;
      LoadingView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = com.alvavia.backgrounderaser.R.id.stickers_recycler_list;
      RecyclerView stickersRecyclerList = rootView.findViewById(id);
      if (stickersRecyclerList == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ActivityStickerMakerHomeBinding((ConstraintLayout) rootView, adView,
          constraintLayout, fab, ivBack, loadingitem, noStickerspacksIcon, posterbackdrop,
          spinKit, stickersRecyclerList);
    }
    // getResourceName gives the full package:type/entry name, which makes the missing view easy to
    // find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
