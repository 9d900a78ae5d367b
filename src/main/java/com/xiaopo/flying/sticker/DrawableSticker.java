package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A sticker showing a Drawable at its intrinsic size (or 1 px when the drawable has none).
 * setDrawable swaps the picture and keeps the matrix, so position, scale and angle stay.
 */
public class DrawableSticker extends Sticker {
    private Drawable drawable;
    private final Rect realBounds = new Rect();

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        updateBounds();
    }

    private void updateBounds() {
        realBounds.set(0, 0, getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable == null) {
            return;
        }
        canvas.save();
        canvas.concat(getMatrix());
        drawable.setBounds(realBounds);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable == null ? 1 : Math.max(1, drawable.getIntrinsicWidth());
    }

    @Override
    public int getHeight() {
        return drawable == null ? 1 : Math.max(1, drawable.getIntrinsicHeight());
    }

    @Override
    public DrawableSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        updateBounds();
        return this;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public DrawableSticker setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
        return this;
    }

    @Override
    public Sticker duplicate() {
        Drawable copy = drawable;
        if (drawable != null && drawable.getConstantState() != null) {
            copy = drawable.getConstantState().newDrawable().mutate();
            copy.setAlpha(drawable.getAlpha());
        }
        DrawableSticker sticker = new DrawableSticker(copy);
        sticker.setMatrix(getMatrix());
        return sticker;
    }

    @Override
    public void release() {
        super.release();
        drawable = null;
    }
}
