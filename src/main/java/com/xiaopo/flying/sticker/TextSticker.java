/*
 * Draws a text sticker from a TextPaint and a StaticLayout. measure() turns the text, the paint
 * size, the typeface and the alignment into a layout and a padded width and height; draw() uses
 * these as the background bounds, and getWidth()/getHeight() report them. The colour, alpha and
 * shadow setters only touch the paint and leave the box as it is. resizeText() lowers the paint
 * size in 2 px steps before a final measure. duplicate() builds a new sticker from the same
 * context and then copies over the paint, alignment, background, text and matrix.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * A sticker that draws a text over a background drawable. The background is a GradientDrawable,
 * transparent at first, and getDrawable() returns it, so colouring the drawable colours the box
 * behind the text. The box fits the text: it is measured again whenever text, size or typeface
 * change.
 */
public class TextSticker extends Sticker {

    private final Context context;
    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private Drawable drawable;
    private StaticLayout staticLayout;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private String text = "";
    private final float padding;
    private final float maxTextSizePixels;
    private final float minTextSizePixels;
    private final int maxWidth;
    private int width;
    private int height;

    public TextSticker(Context context) {
        this.context = context;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.TRANSPARENT);
        this.drawable = background;
        padding = dp(8);
        maxTextSizePixels = sp(40);
        minTextSizePixels = sp(12);
        // The widest box is three quarters of the screen width but never under 200 px; a 1080 px
        // screen gives 810.
        maxWidth = Math.max(200, context.getResources().getDisplayMetrics().widthPixels * 3 / 4);
        textPaint.setColor(Color.BLACK);
        // Starts at the largest size; only resizeText() lowers it.
        textPaint.setTextSize(maxTextSizePixels);
        // Measuring here makes width, height and staticLayout valid before any draw, even for the
        // empty text.
        measure();
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, context.getResources().getDisplayMetrics());
    }

    private StaticLayout makeLayout(int layoutWidth) {
        // The width is kept at least 1; spacing multiplier 1 and extra 0 give normal line height,
        // and includepad is off.
        return new StaticLayout(text, textPaint, Math.max(1, layoutWidth), alignment, 1f, 0f, false);
    }

    /**
     * Box width = widest line (at most maxWidth) plus padding; height = the laid-out text plus
     * padding.
     */
    private void measure() {
        float widest = 0;
        // The -1 limit keeps trailing empty lines, so "a\n" counts as two lines; an empty text
        // gives one empty line of width 0.
        for (String line : text.split("\n", -1)) {
            widest = Math.max(widest, textPaint.measureText(line));
        }
        // Lines wider than the room inside the padding are capped there and the StaticLayout wraps
        // them; with an 810 px maximum and 8 dp = 24 px padding on a density-3 screen, 762 px
        // remain.
        int textWidth = (int) Math.ceil(Math.min(widest, maxWidth - 2 * padding));
        staticLayout = makeLayout(Math.max(textWidth, 1));
        width = (int) (textWidth + 2 * padding);
        // Height comes from the layout, so wrapped lines count here, while the width only looked
        // at the explicit lines.
        height = (int) (staticLayout.getHeight() + 2 * padding);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // After concat everything is drawn in local coordinates, so the sticker's matrix moves,
        // scales and rotates background and text together; save/restore leaves the canvas as it
        // was for other stickers.
        canvas.concat(getMatrix());
        if (drawable != null) {
            // Bounds are set on every draw, so a drawable passed to setDrawable always fills the
            // current box.
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        // The text starts inside the padding, matching the 2 * padding added to width and height.
        canvas.translate(padding, padding);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public TextSticker setDrawable(Drawable drawable) {
        // No measure() here: the box size depends only on the text.
        this.drawable = drawable;
        return this;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * Alpha of the text, 0..255. The background keeps its own alpha.
     */
    @Override
    public TextSticker setAlpha(int alpha) {
        // Values outside the range are clamped, so 300 becomes 255 and -5 becomes 0.
        textPaint.setAlpha(Math.max(0, Math.min(255, alpha)));
        return this;
    }

    public TextSticker setText(String text) {
        // null becomes the empty text, so the split in measure() and resizeText() always has a
        // string to work on.
        this.text = text == null ? "" : text;
        measure();
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        measure();
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        measure();
        return this;
    }

    /**
     * The colour as "RRGGBB" or "#RRGGBB" (or with alpha). The current text alpha is kept.
     */
    public TextSticker setTextColor(String color) {
        if (color == null) {
            return this;
        }
        int alpha = textPaint.getAlpha();
        // Color.parseColor throws IllegalArgumentException for an unknown colour before setColor
        // runs, so the paint stays unchanged and the exception reaches the caller.
        textPaint.setColor(Color.parseColor(color.startsWith("#") ? color : "#" + color));
        // setColor also replaces the alpha, so the saved alpha is put back.
        textPaint.setAlpha(alpha);
        return this;
    }

    public TextSticker setTextColor(int color) {
        // Unlike the string form, this takes the alpha from the given colour.
        textPaint.setColor(color);
        return this;
    }

    /**
     * Shadow behind the text. saturation sets the blur radius ((saturation + 1) / 5 px, so 0
     * still gives a thin shadow); color is "RRGGBB" with or without '#'.
     */
    public TextSticker setTextshadow(int saturation, String color, float dx, float dy) {
        String c = color == null ? "000000" : color;
        int shadowColor = Color.parseColor(c.startsWith("#") ? c : "#" + c);
        // Saturation 9, for example, gives a 2 px blur radius.
        textPaint.setShadowLayer((saturation + 1) / 5f, dx, dy, shadowColor);
        return this;
    }

    /**
     * Shrinks the text size from the largest size until the text fits on at most as many lines
     * as it has paragraphs within the maximum width (down to the smallest size), then measures
     * the box again.
     */
    public TextSticker resizeText() {
        // The target is the number of explicit lines, so a text without a newline must fit on one
        // line.
        int lines = text.split("\n", -1).length;
        float size = maxTextSizePixels;
        textPaint.setTextSize(size);
        int available = (int) (maxWidth - 2 * padding);
        // Each pass builds a new layout at the full available width; the loop stops at the first
        // size that fits or at the minimum. From 40 sp = 120 px down to 36 px on a density-3
        // screen, it takes at most 42 steps.
        while (size > minTextSizePixels && makeLayout(available).getLineCount() > lines) {
            size -= 2;
            textPaint.setTextSize(size);
        }
        // measure() then narrows the box to the widest line at the new size.
        measure();
        return this;
    }

    public float getTextSize() {
        return textPaint.getTextSize();
    }

    public int getTextColor() {
        return textPaint.getColor();
    }

    @Override
    public Sticker duplicate() {
        // The new sticker starts with a transparent background, the default paint and an empty
        // text; the fields are copied over it below.
        TextSticker copy = new TextSticker(context);
        // Copies size, colour, alpha, typeface and shadow, so setText below measures with the
        // copied size.
        copy.textPaint.set(textPaint);
        copy.alignment = alignment;
        if (drawable instanceof GradientDrawable && drawable.getConstantState() != null) {
            // mutate() gives the copy its own drawable state, so recolouring it leaves the
            // original alone; any other drawable type leaves the copy with its new transparent
            // background.
            copy.drawable = drawable.getConstantState().newDrawable().mutate();
        }
        // setText runs measure(), so it must come after the paint and alignment are copied.
        copy.setText(text);
        copy.setMatrix(getMatrix());
        return copy;
    }
}
