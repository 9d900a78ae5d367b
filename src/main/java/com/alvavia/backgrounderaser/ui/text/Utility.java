/*
 * Colour helpers. Two of them parse a colour string with Color.parseColor and apply it to a view,
 * doing nothing when either argument is null. The third turns an opacity percent into a
 * two-hex-digit alpha.
 */
package com.alvavia.backgrounderaser.ui.text;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

/**
 * Colour helpers for the text tools. Colours are "#AARRGGBB" or "#RRGGBB" strings.
 */
public class Utility {

    private Utility() {
    }

    public static void setColorForTextView(TextView textView, String color) {
        if (textView == null || color == null) {
            return;
        }
        // Color.parseColor throws IllegalArgumentException on an unrecognised string; only null is
        // screened out.
        textView.setTextColor(Color.parseColor(color));
    }

    /**
     * Sets the colour as the view's background.
     */
    public static void setColorForView(View view, String color) {
        if (view == null || color == null) {
            return;
        }
        view.setBackgroundColor(Color.parseColor(color));
    }

    /**
     * An opacity in percent (0..100, clamped) as two hex digits of alpha: 100 gives "FF", 0 gives
     * "00", 50 gives "80".
     */
    public static String convertOpacityToHexString(int opacity) {
        int percent = Math.max(0, Math.min(100, opacity));
        // 50 gives 50 x 255 / 100 = 127.5, rounded to 128, which prints "80". 30 gives 76.5,
        // rounded to 77, which prints "4D".
        int alpha = Math.round(percent * 255f / 100f);
        // %02X pads to two upper-case digits, e.g. 5 becomes "05". Locale.US keeps the digits
        // ASCII whatever the device locale.
        return String.format(Locale.US, "%02X", alpha);
    }
}
