/*
 * Keeps the chosen colour as HSV in currentColorHsv plus a separate alpha, and every control reads
 * and writes that state. A touch on the hue bar, the square or the alpha bar maps the touch
 * position to one component, moves that control's marker and calls colorChanged to repaint the
 * new-colour swatch. The markers can only be placed once the views have sizes, so a global layout
 * listener repositions them after each layout pass. The dialog is built in the constructor; show
 * displays it and the listener hears the result.
 */
package com.alvavia.backgrounderaser.ui.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.databinding.DialogColorPickerBinding;

import java.util.Locale;

/**
 * An HSV colour picker (layout dialog_color_picker): hue bar, saturation/value square and, when
 * supportsAlpha, an alpha bar. The old colour and the new one are shown side by side. Apply hands
 * the chosen colour to the listener as six hex digits "RRGGBB" without '#' (alpha is not part of
 * it); cancel or dismissing calls onCancel.
 */
public class ColorPickerDialog {
    private final AlertDialog dialog;
    private final DialogColorPickerBinding binding;
    private final boolean supportsAlpha;
    private final OnColorPickerListener listener;
    private final float[] currentColorHsv = new float[3];
    private int alpha;

    public ColorPickerDialog(Context context, int color, boolean supportsAlpha, OnColorPickerListener listener) {
        this.supportsAlpha = supportsAlpha;
        this.listener = listener;
        if (!supportsAlpha) {
            // Without alpha support the colour is forced opaque, so alpha starts at 255 and stays
            // there.
            color = color | 0xff000000;
        }
        Color.colorToHSV(color, currentColorHsv);
        alpha = Color.alpha(color);

        binding = DialogColorPickerBinding.inflate(LayoutInflater.from(context));
        // The hue strip is drawn once from a generated bitmap, and the square is given the
        // starting hue so it shows matching shades.
        binding.imgHue.setImageDrawable(new BitmapDrawable(context.getResources(), hueBitmap()));
        binding.pickColorSquare.setHue(getHue());
        binding.viewOldColor.setBackgroundColor(color);
        binding.viewNewColor.setBackgroundColor(color);
        if (!supportsAlpha) {
            binding.imgAlphaColor.setVisibility(View.GONE);
            binding.imgAlphaCursor.setVisibility(View.GONE);
            binding.viewOverlay.setVisibility(View.GONE);
        }
        setTouchListeners();

        dialog = new AlertDialog.Builder(context)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.text_color_apply, (d, which) -> {
                    if (ColorPickerDialog.this.listener != null) {
                        ColorPickerDialog.this.listener.onApply(ColorPickerDialog.this, getColorString());
                    }
                })
                .setNegativeButton(R.string.text_color_cancel, (d, which) -> {
                    // The buttons dismiss the dialog rather than cancel it, so onCancel is heard
                    // once whether the user taps cancel or backs out.
                    if (ColorPickerDialog.this.listener != null) {
                        ColorPickerDialog.this.listener.onCancel(ColorPickerDialog.this);
                    }
                })
                .setOnCancelListener(d -> {
                    if (ColorPickerDialog.this.listener != null) {
                        ColorPickerDialog.this.listener.onCancel(ColorPickerDialog.this);
                    }
                })
                .create();

        // Measured sizes are zero before layout, so the markers are placed from here and again
        // after any later layout change.
        binding.viewContainer.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            moveCursor();
            moveTarget();
            if (supportsAlpha) {
                moveAlphaCursor();
                updateAlphaView();
            }
        });
    }

    private static Bitmap hueBitmap() {
        int height = 360;
        Bitmap bitmap = Bitmap.createBitmap(1, height, Bitmap.Config.ARGB_8888);
        float[] hsv = {0f, 1f, 1f};
        for (int y = 0; y < height; y++) {
            // Hue runs from 360 at the top down to 1 at the bottom row: with height 360, row 90
            // gets hue 270.
            hsv[0] = 360f - 360f * y / height;
            bitmap.setPixel(0, y, Color.HSVToColor(hsv));
        }
        return bitmap;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setTouchListeners() {
        binding.imgHue.setOnTouchListener((v, event) -> {
            if (isDrag(event)) {
                // Clamping just under the height keeps hue above 0 at the bottom, and Math.max(1,
                // ...) avoids dividing by zero before measurement.
                float y = clamp(event.getY(), 0f, binding.imgHue.getMeasuredHeight() - 0.001f);
                float hue = 360f - 360f / Math.max(1, binding.imgHue.getMeasuredHeight()) * y;
                // The top end gives 360, the same hue as 0, so it is stored as 0, the value
                // colorToHSV would give.
                if (hue == 360f) {
                    hue = 0f;
                }
                setHue(hue);
                binding.pickColorSquare.setHue(hue);
                moveCursor();
                colorChanged();
                return true;
            }
            return false;
        });
        binding.pickColorSquare.setOnTouchListener((v, event) -> {
            if (isDrag(event)) {
                float x = clamp(event.getX(), 0f, binding.pickColorSquare.getMeasuredWidth());
                float y = clamp(event.getY(), 0f, binding.pickColorSquare.getMeasuredHeight());
                // Saturation grows from left to right and value falls from top to bottom: a touch
                // at x 50, y 25 on a 100 by 100 square gives saturation 0.5 and value 0.75.
                setSat(1f / Math.max(1, binding.pickColorSquare.getMeasuredWidth()) * x);
                setVal(1f - 1f / Math.max(1, binding.pickColorSquare.getMeasuredHeight()) * y);
                moveTarget();
                colorChanged();
                return true;
            }
            return false;
        });
        if (supportsAlpha) {
            binding.imgAlphaColor.setOnTouchListener((v, event) -> {
                if (isDrag(event)) {
                    float y = clamp(event.getY(), 0f, binding.imgAlphaColor.getMeasuredHeight() - 0.001f);
                    // The top of the bar is opaque: on a 255 px bar, y 0 gives alpha 255 and y
                    // 127.5 gives about 128.
                    alpha = Math.round(255f - 255f / Math.max(1, binding.imgAlphaColor.getMeasuredHeight()) * y);
                    moveAlphaCursor();
                    colorChanged();
                    return true;
                }
                return false;
            });
        }
    }

    private static boolean isDrag(MotionEvent event) {
        // Down, move and up all update the colour, so a plain tap also picks; cancel and other
        // actions are left to the view.
        int action = event.getAction();
        return action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_DOWN
                || action == MotionEvent.ACTION_UP;
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }

    private void colorChanged() {
        binding.viewNewColor.setBackgroundColor(getColor());
        if (supportsAlpha) {
            updateAlphaView();
        }
    }

    private void moveCursor() {
        View hue = binding.imgHue;
        View cursor = binding.imgColorCursor;
        float y = hue.getMeasuredHeight() - (getHue() * hue.getMeasuredHeight() / 360f);
        // Hue 0 would put the cursor at the bottom, so it is moved to the top, where the hue touch
        // listener maps 0.
        if (y == hue.getMeasuredHeight()) {
            y = 0f;
        }
        // Markers are positioned in the parent's coordinates by adding the bar's left and top, and
        // centred on the point by subtracting half their size.
        cursor.setX(hue.getLeft() + (hue.getMeasuredWidth() - cursor.getMeasuredWidth()) / 2f);
        cursor.setY(hue.getTop() + y - cursor.getMeasuredHeight() / 2f);
    }

    private void moveTarget() {
        View square = binding.pickColorSquare;
        View target = binding.imgTarget;
        float x = getSat() * square.getMeasuredWidth();
        // This is the inverse of the square's touch mapping, so the target lands where the finger
        // was.
        float y = (1f - getVal()) * square.getMeasuredHeight();
        target.setX(square.getLeft() + x - target.getMeasuredWidth() / 2f);
        target.setY(square.getTop() + y - target.getMeasuredHeight() / 2f);
    }

    private void moveAlphaCursor() {
        View bar = binding.imgAlphaColor;
        View cursor = binding.imgAlphaCursor;
        float y = bar.getMeasuredHeight() - (alpha * bar.getMeasuredHeight() / 255f);
        cursor.setX(bar.getLeft() + (bar.getMeasuredWidth() - cursor.getMeasuredWidth()) / 2f);
        cursor.setY(bar.getTop() + y - cursor.getMeasuredHeight() / 2f);
    }

    private void updateAlphaView() {
        // The overlay fades from the current opaque colour at the top to the same colour fully
        // transparent at the bottom, matching the alpha bar's mapping.
        int opaque = Color.HSVToColor(currentColorHsv);
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{opaque, opaque & 0x00ffffff});
        binding.viewOverlay.setBackground(gradient);
    }

    private int getColor() {
        int argb = Color.HSVToColor(currentColorHsv);
        // Replaces the top byte of the HSV result with the separate alpha.
        return (alpha << 24) | (argb & 0x00ffffff);
    }

    /**
     * The current colour as "RRGGBB".
     */
    public String getColorString() {
        // The alpha byte is masked off and %06X pads with zeros, so 0x00FF00 comes out as
        // "00FF00".
        return String.format(Locale.US, "%06X", getColor() & 0x00ffffff);
    }

    private float getHue() {
        return currentColorHsv[0];
    }

    private void setHue(float hue) {
        currentColorHsv[0] = hue;
    }

    private float getSat() {
        return currentColorHsv[1];
    }

    private void setSat(float sat) {
        currentColorHsv[1] = sat;
    }

    private float getVal() {
        return currentColorHsv[2];
    }

    private void setVal(float val) {
        currentColorHsv[2] = val;
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public void show() {
        dialog.show();
    }

    public interface OnColorPickerListener {
        void onCancel(ColorPickerDialog dialog);

        void onApply(ColorPickerDialog dialog, String color);
    }
}
