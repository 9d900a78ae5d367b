/*
 * Holds typed references to the views of the sticker-maker screen: an ad banner, image views, a
 * bottom recycler list, editor containers, a loading overlay with its spinner, and the sticker
 * canvas. Callers get an instance either from an inflate overload, which creates the layout, or
 * from bind, which takes an existing root. bind resolves every child by ID once and throws if any
 * is absent. The fields are final and set only in the constructor, so later code reads views from
 * this object instead of repeating findViewById. The ID lookups draw on two different R classes,
 * the imported one and a fully qualified one.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.vellavan.LoadingView;
import com.google.android.gms.ads.AdView;
import com.alvavia.photo_background.eraser.effect.R;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Implementing ViewBinding lets code that knows only that interface reach the root through
 * getRoot.
 */
public final class ActivityWhatsappStickerMakerBinding implements ViewBinding {
    @NonNull
    public final AdView adView;

    @NonNull
    public final ImageView addImg;

    @NonNull
    public final RecyclerView bottomrecyclerview;

    @NonNull
    public final RelativeLayout editorLayout;

    @NonNull
    public final TextView ivBack;

    @NonNull
    public final TextView ivDone;

    @NonNull
    public final ConstraintLayout loadingitem;

    /**
     * Holds the same CoordinatorLayout object as rootView, because bind passes the root view for
     * both constructor arguments.
     */
    @NonNull
    public final CoordinatorLayout parentCoordinatorLayout;

    @NonNull
    public final ImageView posterbackdrop;

    @NonNull
    public final RelativeLayout relContainer;

    @NonNull
    public final LoadingView spinKit;

    @NonNull
    public final StickerView stickerView;

    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * none of these views is null.
     */
    private ActivityWhatsappStickerMakerBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AdView adView,
            @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout relativeLayout, @NonNull TextView textView,
            @NonNull TextView textView2, @NonNull ConstraintLayout constraintLayout,
            @NonNull CoordinatorLayout coordinatorLayout2, @NonNull ImageView imageView2,
            @NonNull RelativeLayout relativeLayout2, @NonNull LoadingView loadingView,
            @NonNull StickerView stickerView) {
        this.rootView = coordinatorLayout;
        this.adView = adView;
        this.addImg = imageView;
        this.bottomrecyclerview = recyclerView;
        this.editorLayout = relativeLayout;
        this.ivBack = textView;
        this.ivDone = textView2;
        this.loadingitem = constraintLayout;
        this.parentCoordinatorLayout = coordinatorLayout2;
        this.posterbackdrop = imageView2;
        this.relContainer = relativeLayout2;
        this.spinKit = loadingView;
        this.stickerView = stickerView;
    }

    @NonNull
    public static ActivityWhatsappStickerMakerBinding bind(@NonNull View view) {
        // i always holds the ID of the view being looked up next, so the throw at the end names
        // the first view that was not found. For example, if add_img is absent, adView passes, i
        // is left equal to R.id.add_img, and that name appears in the message.
        int i = R.id.adView;
        AdView adView2 = (AdView) view.findViewById(R.id.adView);
        if (adView2 != null) {
            i = R.id.add_img;
            ImageView imageView = (ImageView) view.findViewById(R.id.add_img);
            if (imageView != null) {
                i = R.id.bottomrecyclerview;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.bottomrecyclerview);
                if (recyclerView != null) {
                    i = R.id.editor_layout;
                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.editor_layout);
                    if (relativeLayout != null) {
                        i = R.id.iv_back;
                        TextView textView = (TextView) view.findViewById(R.id.iv_back);
                        if (textView != null) {
                            i = R.id.iv_done;
                            TextView textView2 = (TextView) view.findViewById(R.id.iv_done);
                            if (textView2 != null) {
                                i = R.id.loadingitem;
                                ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.loadingitem);
                                if (constraintLayout != null) {
                                    // The root is cast rather than searched for. A root that is
                                    // not a CoordinatorLayout throws ClassCastException here,
                                    // before the remaining lookups run.
                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                    i = R.id.posterbackdrop;
                                    ImageView imageView2 = (ImageView) view.findViewById(R.id.posterbackdrop);
                                    if (imageView2 != null) {
                                        // rel_container and spin_kit are resolved through the
                                        // com.alvavia.backgrounderaser R class, while the other
                                        // IDs use the imported R.
                                        i = com.alvavia.backgrounderaser.R.id.rel_container;
                                        RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(com.alvavia.backgrounderaser.R.id.rel_container);
                                        if (relativeLayout2 != null) {
                                            i = com.alvavia.backgrounderaser.R.id.spin_kit;
                                            LoadingView loadingView = (LoadingView) view.findViewById(com.alvavia.backgrounderaser.R.id.spin_kit);
                                            if (loadingView != null) {
                                                i = R.id.sticker_view;
                                                StickerView stickerView = (StickerView) view.findViewById(R.id.sticker_view);
                                                if (stickerView != null) {
                                                    // Reached only when all eleven findViewById lookups
                                                    // returned non-null.
                                                    return new ActivityWhatsappStickerMakerBinding(coordinatorLayout, adView2, imageView, recyclerView, relativeLayout, textView, textView2, constraintLayout, coordinatorLayout, imageView2, relativeLayout2, loadingView, stickerView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to this line. getResourceName turns the numeric ID
        // into its full resource name for the message, and the failure is reported as a
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityWhatsappStickerMakerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root receives no parent-derived layout params and is
        // attached nowhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityWhatsappStickerMakerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so the inflater uses viewGroup only for layout
        // params. Attaching happens below under the caller's flag, and bind always receives the
        // inflated root, never the parent.
        View inflate = layoutInflater.inflate(com.alvavia.backgrounderaser.R.layout.activity_whatsapp_sticker_maker, viewGroup, false);
        // When z is true, viewGroup must be non-null, otherwise addView throws
        // NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
