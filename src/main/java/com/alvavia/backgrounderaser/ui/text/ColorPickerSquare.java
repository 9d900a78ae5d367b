/*
 * Paints a hue's saturation/value square as one rectangle. The paint's shader multiplies a
 * vertical white-to-black gradient by a horizontal white-to-hue gradient. setHue stores the hue
 * and invalidates, and onDraw then rebuilds only the horizontal gradient. The vertical one is
 * cached until onSizeChanged clears it.
 */
package com.alvavia.backgrounderaser.ui.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * The saturation/value square of ColorPickerDialog for one hue: saturation grows from left
 * (white) to right (pure hue), value falls from top to bottom (black).
 */
public class ColorPickerSquare extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * HSV triple for Color.HSVToColor. Only the hue slot ever changes; saturation and value stay
     * 1, so the right edge is the pure hue.
     */
    private final float[] color = {1f, 1f, 1f};
    private Shader valueShader;

    public ColorPickerSquare(Context context) {
        super(context);
    }

    public ColorPickerSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorPickerSquare(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        // Before layout the size is zero, and a gradient over zero length has nothing to draw.
        if (w <= 0 || h <= 0) {
            return;
        }
        if (valueShader == null) {
            valueShader = new LinearGradient(0f, 0f, 0f, h, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        }
        int hueColor = Color.HSVToColor(color);
        Shader saturationShader = new LinearGradient(0f, 0f, w, 0f, Color.WHITE, hueColor, Shader.TileMode.CLAMP);
        // MULTIPLY gives white x hue = hue at the top right and black x anything = black along the
        // bottom.
        paint.setShader(new ComposeShader(valueShader, saturationShader, PorterDuff.Mode.MULTIPLY));
        canvas.drawRect(0f, 0f, w, h, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cached gradient ends at the old height, so it is dropped and rebuilt at the next
        // draw.
        valueShader = null;
    }

    /**
     * @param hue 0..360
     */
    public void setHue(float hue) {
        color[0] = hue;
        invalidate();
    }

    public float getHue() {
        return color[0];
    }
}
