/*
 * Holds typed references to the parts of a native ad layout: advertiser, icon, body,
 * call-to-action button, headline, media view, price, star rating and store. bind looks each one
 * up by ID in a fixed order and throws at the first one absent. The root itself must be a
 * NativeAdView. The inflate overloads create the layout, optionally attach it to a parent, and
 * then pass it through bind. Code that fills in an ad reads these final fields instead of
 * searching the tree.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.alvavia.backgrounderaser.R;

public final class AdUnifiedBinding implements ViewBinding {
    @NonNull
    public final TextView adAdvertiser;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final Button adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final TextView adPrice;

    @NonNull
    public final RatingBar adStars;

    @NonNull
    public final TextView adStore;

    /**
     * The root is the NativeAdView itself, which getRoot returns to callers.
     */
    @NonNull
    private final NativeAdView rootView;

    private AdUnifiedBinding(@NonNull NativeAdView nativeAdView, @NonNull TextView textView,
            @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull Button button,
            @NonNull TextView textView3, @NonNull MediaView mediaView, @NonNull TextView textView4,
            @NonNull RatingBar ratingBar, @NonNull TextView textView5) {
        this.rootView = nativeAdView;
        this.adAdvertiser = textView;
        this.adAppIcon = imageView;
        this.adBody = textView2;
        this.adCallToAction = button;
        this.adHeadline = textView3;
        this.adMedia = mediaView;
        this.adPrice = textView4;
        this.adStars = ratingBar;
        this.adStore = textView5;
    }

    @NonNull
    public static AdUnifiedBinding bind(@NonNull View view) {
        // i tracks the ID currently being resolved, so the exception names the first absent view.
        // For example, if ad_media is missing, the five lookups before it succeed and i is left at
        // R.id.ad_media.
        int i = R.id.ad_advertiser;
        TextView textView = (TextView) view.findViewById(R.id.ad_advertiser);
        if (textView != null) {
            i = R.id.ad_app_icon;
            ImageView imageView = (ImageView) view.findViewById(R.id.ad_app_icon);
            if (imageView != null) {
                i = R.id.ad_body;
                TextView textView2 = (TextView) view.findViewById(R.id.ad_body);
                if (textView2 != null) {
                    i = R.id.ad_call_to_action;
                    Button button = (Button) view.findViewById(R.id.ad_call_to_action);
                    if (button != null) {
                        i = R.id.ad_headline;
                        TextView textView3 = (TextView) view.findViewById(R.id.ad_headline);
                        if (textView3 != null) {
                            i = R.id.ad_media;
                            MediaView mediaView = (MediaView) view.findViewById(R.id.ad_media);
                            if (mediaView != null) {
                                i = R.id.ad_price;
                                TextView textView4 = (TextView) view.findViewById(R.id.ad_price);
                                if (textView4 != null) {
                                    i = R.id.ad_stars;
                                    RatingBar ratingBar = (RatingBar) view.findViewById(R.id.ad_stars);
                                    if (ratingBar != null) {
                                        i = R.id.ad_store;
                                        TextView textView5 = (TextView) view.findViewById(R.id.ad_store);
                                        if (textView5 != null) {
                                            // Reached only after all nine lookups succeed. The
                                            // root is cast to NativeAdView here, so a root of any
                                            // other type throws ClassCastException even when every
                                            // child was found.
                                            return new AdUnifiedBinding((NativeAdView) view, textView, imageView, textView2, button, textView3, mediaView, textView4, ratingBar, textView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup lands here, and the message carries the full resource name for i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AdUnifiedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AdUnifiedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing false keeps the inflater from attaching the view. viewGroup still supplies
        // layout params when it is non-null.
        View inflate = layoutInflater.inflate(R.layout.ad_unified, viewGroup, false);
        // If z is true, viewGroup must be non-null or addView throws.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public NativeAdView getRoot() {
        return this.rootView;
    }
}
