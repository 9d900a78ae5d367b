/*
 * Refits the text size whenever the text, the view size or the maximum changes. fitText
 * binary-searches between the minimum and maximum, testing each candidate size with fits. fits
 * rejects a size if any word is wider than the content width, or if a StaticLayout of the whole
 * text is taller than the content height. The chosen size is applied in pixels while the fitting
 * flag is set, so any callback that setTextSize triggers back into fitText returns at once.
 */
package com.alvavia.backgrounderaser.ui.text.customview;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that shrinks its text size (between the size it was created with and a minimum of
 * 12sp) so that the whole text fits the view's height and no word is wider than the view.
 */
public class AutoFitEditText extends AppCompatEditText {
    /**
     * In pixels. init reads it after super has applied the layout attributes, so it is the
     * starting text size; fitted sizes never exceed it.
     */
    private float maxTextSize;
    private float minTextSize;
    private boolean fitting;

    public AutoFitEditText(Context context) {
        super(context);
        init();
    }

    public AutoFitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoFitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        maxTextSize = getTextSize();
        // 12sp converted to pixels, e.g. 36px at a font scale factor of 3. It is lowered to the
        // maximum when the starting size is smaller, so the search range never inverts.
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics());
        if (minTextSize > maxTextSize) {
            minTextSize = maxTextSize;
        }
    }

    public float getMaxTextSize() {
        return maxTextSize;
    }

    public void setMaxTextSize(float maxTextSize) {
        this.maxTextSize = maxTextSize;
        fitText();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            fitText();
        }
    }

    /**
     * Binary search for the largest size in [minTextSize, maxTextSize] that fits.
     */
    private void fitText() {
        if (fitting || maxTextSize <= 0) {
            return;
        }
        // The content area excludes padding and compound drawables. Before the first layout the
        // width is 0, and the fit waits for onSizeChanged.
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int height = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        CharSequence text = getText() == null ? "" : getText();
        float low = minTextSize;
        float high = maxTextSize;
        TextPaint paint = new TextPaint(getPaint());
        // Stops once the range is at most 0.5px wide. From 36..96 that takes 7 halvings: 60, 30,
        // 15, 7.5, 3.75, 1.875, 0.94, 0.47.
        while (high - low > 0.5f) {
            float mid = (low + high) / 2f;
            if (fits(text, paint, mid, width, height)) {
                low = mid;
            } else {
                high = mid;
            }
        }
        // high is still untested only when every tested size fit, as when the maximum itself fits.
        // Otherwise low is used, which can be the minimum even when that overflows.
        float size = fits(text, paint, high, width, height) ? high : low;
        fitting = true;
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        fitting = false;
    }

    private boolean fits(CharSequence text, TextPaint paint, float size, int width, int height) {
        paint.setTextSize(size);
        // A word wider than the line would be broken mid-word by the layout, so such a size is
        // rejected outright. Empty text splits into one empty word of width 0.
        for (String word : text.toString().split("\\s+")) {
            if (paint.measureText(word) > width) {
                return false;
            }
        }
        // Uses the view's own line spacing and font padding, so the measured height matches what
        // the view draws.
        StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        return layout.getHeight() <= height;
    }
}
