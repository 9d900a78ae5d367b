/*
 * Holds typed access to the fragment_banner layout, where the only child referenced is one image
 * view. inflate builds the tree, and bind checks that the image view exists before wrapping it
 * with the root.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvavia.backgrounderaser.R;

public final class FragmentBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIntroSlider;

    /**
     * Only bind calls this, so ivIntroSlider is always a view that was found.
     */
    private FragmentBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIntroSlider) {
        this.rootView = rootView;
        this.ivIntroSlider = ivIntroSlider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root's XML layout params are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the parent's layout params still apply, then attaches by
        // hand. If attachToParent is true and parent is null, addView throws.
        View root = inflater.inflate(R.layout.fragment_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBannerBinding bind(@NonNull View rootView) {
        // CHECKSTYLE:OFF
        ImageView ivIntroSlider = rootView.findViewById(R.id.iv_intro_slider);
        // If the image view is absent, bind fails at once with the id's resource name instead of
        // leaving a null field for later code.
        if (ivIntroSlider == null) {
            String missingId =
                    rootView.getResources().getResourceName(R.id.iv_intro_slider);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Assumes the root is a ConstraintLayout; any other root type throws ClassCastException.
        return new FragmentBannerBinding((ConstraintLayout) rootView, ivIntroSlider);
        // CHECKSTYLE:ON
    }
}
