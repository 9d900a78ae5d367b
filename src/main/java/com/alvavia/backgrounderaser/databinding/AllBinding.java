/*
 * Binds a small layout made of a CardView and an ImageView inside a ConstraintLayout root. bind
 * resolves both children by ID and casts the root, and the inflate overloads create the layout
 * before binding it.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvavia.backgrounderaser.R;

public final class AllBinding implements ViewBinding {
    @NonNull
    public final CardView folderCard;

    @NonNull
    public final ImageView folderPic;

    @NonNull
    private final ConstraintLayout rootView;

    private AllBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CardView cardView,
            @NonNull ImageView imageView) {
        this.rootView = constraintLayout;
        this.folderCard = cardView;
        this.folderPic = imageView;
    }

    @NonNull
    public static AllBinding bind(@NonNull View view) {
        // i names the view being resolved, so if folderPic is absent the message reports folderPic
        // rather than folderCard.
        int i = R.id.folderCard;
        CardView cardView = (CardView) view.findViewById(R.id.folderCard);
        if (cardView != null) {
            i = R.id.folderPic;
            ImageView imageView = (ImageView) view.findViewById(R.id.folderPic);
            if (imageView != null) {
                // The root is cast to ConstraintLayout only after both children are found, and
                // another root type throws ClassCastException.
                return new AllBinding((ConstraintLayout) view, cardView, imageView);
            }
        }
        // Reached when either lookup returns null, and it reports the failure as a
        // NullPointerException that names the resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AllBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AllBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The inflater never attaches the view itself, and z decides below whether it is added to
        // viewGroup, which must be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.all, viewGroup, false);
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
