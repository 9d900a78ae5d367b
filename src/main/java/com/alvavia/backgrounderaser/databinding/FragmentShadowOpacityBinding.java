/*
 * Gives typed access to the fragment_shadow_opacity layout: its root ConstraintLayout and the
 * IndicatorSeekBar inside it. Every inflate path ends in bind, which does the only view lookup. A
 * layout that lacks seek_bar therefore fails once, when the binding is created, not later when the
 * field is used.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvavia.backgrounderaser.R;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * The opacity seek bar of the shadow screen.
 */
public final class FragmentShadowOpacityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorSeekBar seekBar;

  private FragmentShadowOpacityBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorSeekBar seekBar) {
    this.rootView = rootView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShadowOpacityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShadowOpacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so root stays the
    // layout's own root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_shadow_opacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShadowOpacityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.seek_bar;
      IndicatorSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new FragmentShadowOpacityBinding((ConstraintLayout) rootView, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
