/*
 * Keeps three matrices. mBaseMatrix fits the drawable into the padded view, mSuppMatrix adds the
 * user's zoom and pan, and getImageViewMatrix combines them, base first and then user, into the
 * matrix set on the view. A new drawable, a new display type or a changed layout recomputes the
 * base; a new drawable or display type also resets the user matrix. Subclasses change the user
 * matrix through zoomBy and panBy, which then apply it. After each layout the listener receives
 * the combined X scale.
 */
package com.alvavia.backgrounderaser.imageviewutils.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.alvavia.backgrounderaser.utils.AppUtils;

/**
 * Image view that places its image with a matrix: the base matrix fits the image to the view as
 * the display type says, and a user matrix on top of it holds zoom and pan. After each layout it
 * reports the scale at which the image is drawn, so callers can size overlays to the visible image.
 */
public class ImageViewTouchBase extends AppCompatImageView {

    public enum DisplayType {
        /** The image is drawn at its own size, centred. */
        NONE,
        /** The image is scaled up or down to fit the view, keeping its aspect ratio. */
        FIT_TO_SCREEN,
        /** Like FIT_TO_SCREEN, but only images larger than the view are scaled (down). */
        FIT_IF_BIGGER
    }

    /**
     * Called after a layout pass with the view bounds and the scale from image pixels to view
     * pixels (base fit times user zoom).
     */
    public interface OnLayoutChangeListener {
        void onLayoutChanged(boolean changed, int left, int top, int right, int bottom, float scale);
    }

    protected final Matrix mBaseMatrix = new Matrix();
    protected final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDisplayMatrix = new Matrix();
    /**
     * This scratch array is reused by getScale and getZoom, which each fill it and then read it at
     * once.
     */
    private final float[] mValues = new float[9];

    /**
     * These bound only the user zoom in mSuppMatrix, not the total scale at which the image is
     * drawn.
     */
    protected float mMinZoom = 1f;
    protected float mMaxZoom = 4f;

    private DisplayType mDisplayType = DisplayType.FIT_TO_SCREEN;
    private OnLayoutChangeListener mLayoutListener;

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The MATRIX scale type makes the view draw with the matrix set by applyMatrix instead of
        // scaling the image itself.
        setScaleType(ScaleType.MATRIX);
    }

    public DisplayType getDisplayType() {
        return mDisplayType;
    }

    /** Changing the display type resets the zoom and refits the image. */
    public void setDisplayType(DisplayType type) {
        if (type != mDisplayType) {
            mDisplayType = type;
            // The user zoom is dropped because it was relative to the old fit.
            mSuppMatrix.reset();
            updateBaseMatrix();
            requestLayout();
        }
    }

    public void setOnLayoutChangeListener(OnLayoutChangeListener listener) {
        mLayoutListener = listener;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (mSuppMatrix == null) {
            // Called from the super constructor, before this class's fields exist.
            return;
        }
        // A new image starts unzoomed and fitted again.
        mSuppMatrix.reset();
        updateBaseMatrix();
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // The fit is recomputed only when the bounds change; the same size keeps the same fit.
            updateBaseMatrix();
        }
        if (mLayoutListener != null) {
            // Reported after the pass: a listener that resizes a parent would otherwise request a
            // layout inside this pass, and that request is dropped when the pass ends. A report is
            // skipped when another layout is already due, which reports again.
            final float scale = getScale();
            // changed, the bounds and the scale are captured now, so the report describes this
            // pass even though it runs later.
            post(() -> {
                if (mLayoutListener != null && !isLayoutRequested()) {
                    mLayoutListener.onLayoutChanged(changed, left, top, right, bottom, scale);
                }
            });
        }
    }

    /** Scale from image pixels to view pixels; 1 when there is no image. */
    public float getScale() {
        if (getDrawable() == null) {
            return 1f;
        }
        getImageViewMatrix().getValues(mValues);
        // With no rotation or skew, MSCALE_X is the product of the base and user scales; for
        // example, a fit of 0.5 with a user zoom of 2 gives 1.
        return mValues[Matrix.MSCALE_X];
    }

    /** The zoom the user added over the fitted image (1 = fitted). */
    public float getZoom() {
        mSuppMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    public Matrix getImageViewMatrix() {
        // The user matrix is concatenated after the base, so zoom and pan act in view coordinates
        // on the already fitted image.
        mDisplayMatrix.set(mBaseMatrix);
        mDisplayMatrix.postConcat(mSuppMatrix);
        return mDisplayMatrix;
    }

    /** Fits the image to the view as the display type says, centred. */
    protected void updateBaseMatrix() {
        mBaseMatrix.reset();
        Drawable d = getDrawable();
        // This is the space inside the padding. It is zero or negative before the first layout,
        // which is handled below.
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d == null || vw <= 0 || vh <= 0) {
            // The base stays as identity but is still applied, so the user matrix alone decides
            // what is shown.
            applyMatrix();
            return;
        }
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        if (dw <= 0 || dh <= 0) {
            applyMatrix();
            return;
        }
        // The smaller ratio fits both sides. For example, a 2000x1000 image in a 1000x1000 area
        // gives min(0.5, 1.0) = 0.5 and is drawn at 1000x500.
        float fit = Math.min(vw / (float) dw, vh / (float) dh);
        float scale;
        switch (mDisplayType) {
            case FIT_TO_SCREEN:
                scale = fit;
                break;
            case FIT_IF_BIGGER:
                // The scale is never above 1, so small images keep their size: a 500x250 image in
                // the same area has a fit of 2 but a scale of 1.
                scale = Math.min(1f, fit);
                break;
            default:
                scale = 1f;
        }
        mBaseMatrix.postScale(scale, scale);
        // This centres the scaled image. In the 0.5 example the top offset is paddingTop + (1000 -
        // 500) / 2 = paddingTop + 250.
        mBaseMatrix.postTranslate(getPaddingLeft() + (vw - dw * scale) / 2f, getPaddingTop() + (vh - dh * scale) / 2f);
        applyMatrix();
    }

    protected void applyMatrix() {
        setImageMatrix(getImageViewMatrix());
    }

    /** Zooms by factor about (px, py), kept within the minimum and maximum zoom. */
    protected void zoomBy(float factor, float px, float py) {
        // The resulting zoom is clamped. For example, a zoom of 3.5 with a factor of 1.5 would
        // reach 5.25, so it is held at 4 and the step actually applied is 4 / 3.5 ≈ 1.14.
        float target = Math.max(mMinZoom, Math.min(mMaxZoom, getZoom() * factor));
        float applied = target / getZoom();
        // Scaling about (px, py) keeps that point fixed on screen.
        mSuppMatrix.postScale(applied, applied, px, py);
        if (target <= mMinZoom) {
            // At the minimum zoom the user matrix returns to identity, which also drops any pan,
            // so the image goes back to the exact fit.
            mSuppMatrix.reset();
        }
        applyMatrix();
    }

    protected void panBy(float dx, float dy) {
        Drawable d = getDrawable();
        // Panning is ignored at the fitted size.
        if (d == null || getZoom() <= mMinZoom) {
            return;
        }
        mSuppMatrix.postTranslate(dx, dy);
        // Keep the image covering the view where it can.
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // After mapping, r holds the image's current bounds in view coordinates.
        getImageViewMatrix().mapRect(r);
        float fx = 0, fy = 0;
        // An axis is corrected only when the image is at least as wide as the view. For example,
        // with a 1000 px view and a 1500 px image whose left edge is at 40, fx = -40 lines the
        // image up with the left edge. A narrower image moves freely.
        if (r.width() >= getWidth()) {
            if (r.left > 0) fx = -r.left;
            else if (r.right < getWidth()) fx = getWidth() - r.right;
        }
        // The same rule applies vertically.
        if (r.height() >= getHeight()) {
            if (r.top > 0) fy = -r.top;
            else if (r.bottom < getHeight()) fy = getHeight() - r.bottom;
        }
        mSuppMatrix.postTranslate(fx, fy);
        applyMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing errors are caught so a bad bitmap does not crash the view; the shared flag set
        // below records the failure.
        try {
            super.onDraw(canvas);
        } catch (RuntimeException e) {
            // e.g. a recycled or too large bitmap: the editor shows "select image again".
            AppUtils.INSTANCE.setImageTouchViewError(true);
        }
    }
}
