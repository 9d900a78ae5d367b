/*
 * Wraps the item_pip_layout layout: a ConstraintLayout root and one required button,
 * template_image. inflate inflates detached, adds the view to the parent itself when asked, and
 * then calls bind. bind looks the button up by id and throws a NullPointerException naming the
 * resource when the button is not found.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvavia.backgrounderaser.R;

/**
 * A view binding class for the layout file <strong>item_pip_layout.xml</strong>.
 */
public final class ItemPipLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton templateImage;

    private ItemPipLayoutBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull AppCompatImageButton templateImage) {
        this.rootView = rootView;
        this.templateImage = templateImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPipLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since the addView call below does the
        // attaching.
        View root = inflater.inflate(R.layout.item_pip_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPipLayoutBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out of the block to report the missing view ID.
        int id;
        missingId: {
            // id is set before the lookup so that, after a failed lookup, the code after the block
            // can name the missing resource.
            id = R.id.template_image;
            AppCompatImageButton templateImage = rootView.findViewById(id);
            if (templateImage == null) {
                break missingId;
            }

            // Reached only when the button is found; the root must be a ConstraintLayout or the
            // cast throws.
            return new ItemPipLayoutBinding((ConstraintLayout) rootView, templateImage);
        }
        // getResourceName turns the id into its package:type/entry name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
