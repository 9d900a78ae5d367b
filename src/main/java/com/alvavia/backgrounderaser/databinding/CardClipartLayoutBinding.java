/*
 * Binds a card layout that has a TextView and a bordering ImageView inside a ConstraintLayout
 * root. bind resolves the two children by ID and casts the root, and the inflate overloads create
 * the layout first.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvavia.backgrounderaser.R;

public final class CardClipartLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView clipart;

    @NonNull
    public final ImageView imageBorder;

    @NonNull
    private final ConstraintLayout rootView;

    private CardClipartLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView,
            @NonNull ImageView imageView) {
        this.rootView = constraintLayout;
        this.clipart = textView;
        this.imageBorder = imageView;
    }

    @NonNull
    public static CardClipartLayoutBinding bind(@NonNull View view) {
        // i tracks the current lookup, so if image_border is absent the exception names
        // image_border.
        int i = R.id.clipart;
        TextView textView = (TextView) view.findViewById(R.id.clipart);
        if (textView != null) {
            i = R.id.image_border;
            ImageView imageView = (ImageView) view.findViewById(R.id.image_border);
            if (imageView != null) {
                // The root is cast only after both lookups succeed, and another root type throws
                // ClassCastException here.
                return new CardClipartLayoutBinding((ConstraintLayout) view, textView, imageView);
            }
        }
        // Any null lookup leads here, and the failure is reported as a NullPointerException with
        // the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CardClipartLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CardClipartLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is not attached by the inflater. When z is true it is added to viewGroup, which
        // must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.card_clipart_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
