// Stand-in for com.theartofdev.edmodo.cropper.CropImageView (android-image-cropper, not on Maven Central),
// written from the app's callers: shows a bitmap fitted in the view with a crop window that keeps the
// chosen aspect ratio (largest such window, centred, movable by dragging) and returns the cropped pixels.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends View {
    /** The shape of the crop: an oval crop keeps only the pixels inside the ellipse of the window. */
    public enum CropShape { RECTANGLE, OVAL }

    private CropShape mCropShape = CropShape.RECTANGLE;
    private Bitmap mBitmap;
    private int mAspectX = 0;
    private int mAspectY = 0;
    /** Crop window in bitmap pixel coordinates. */
    private final RectF mCrop = new RectF();
    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mShadePaint = new Paint();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShadePaint.setColor(0x99000000);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        resetCropWindow();
        invalidate();
    }

    public CropShape getCropShape() {
        return mCropShape;
    }

    public void setCropShape(CropShape shape) {
        mCropShape = shape;
        invalidate();
    }

    /** Decodes the picture off the main thread, then shows it. */
    public void setImageUriAsync(Uri uri) {
        // Decodes the full-size picture as stored, without the EXIF rotation and down-sampling the
        // library applies and without its completion callback; a stream that decodes to null
        // clears the view.
        new Thread(() -> {
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                post(() -> setImageBitmap(bitmap));
            } catch (IOException e) {
                Log.e("CropImageView", "cannot read " + uri, e);
            }
        }).start();
    }

    /** Fixes the crop window to aspectRatioX:aspectRatioY (e.g. 16, 9), as large as the image allows. */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        mAspectX = aspectRatioX;
        mAspectY = aspectRatioY;
        resetCropWindow();
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixed) {
        // Passing true changes nothing here, unlike the library, where it locks the window to the
        // current aspect ratio.
        if (!fixed) {
            mAspectX = 0;
            mAspectY = 0;
            resetCropWindow();
            invalidate();
        }
    }

    /** The pixels of the shown bitmap inside the crop window, or null with no bitmap. */
    public Bitmap getCroppedImage() {
        if (mBitmap == null) return null;
        Rect r = new Rect(Math.round(mCrop.left), Math.round(mCrop.top), Math.round(mCrop.right), Math.round(mCrop.bottom));
        r.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        if (r.width() <= 0 || r.height() <= 0) return null;
        Bitmap cropped = Bitmap.createBitmap(mBitmap, r.left, r.top, r.width(), r.height());
        if (mCropShape == CropShape.RECTANGLE) return cropped;
        Bitmap oval = Bitmap.createBitmap(r.width(), r.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(oval);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawOval(new RectF(0, 0, r.width(), r.height()), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(cropped, 0, 0, paint);
        return oval;
    }

    public Rect getCropRect() {
        return new Rect(Math.round(mCrop.left), Math.round(mCrop.top), Math.round(mCrop.right), Math.round(mCrop.bottom));
    }

    private void resetCropWindow() {
        if (mBitmap == null) {
            mCrop.setEmpty();
            return;
        }
        float bw = mBitmap.getWidth();
        float bh = mBitmap.getHeight();
        if (mAspectX <= 0 || mAspectY <= 0) {
            mCrop.set(0, 0, bw, bh);
            return;
        }
        float ratio = (float) mAspectX / mAspectY;
        float w = bw;
        float h = w / ratio;
        if (h > bh) {
            h = bh;
            w = h * ratio;
        }
        float left = (bw - w) / 2f;
        float top = (bh - h) / 2f;
        mCrop.set(left, top, left + w, top + h);
    }

    /** Scale and offset that fit the bitmap centred in the view. */
    private float[] fit() {
        float vw = getWidth() - getPaddingLeft() - getPaddingRight();
        float vh = getHeight() - getPaddingTop() - getPaddingBottom();
        float scale = Math.min(vw / mBitmap.getWidth(), vh / mBitmap.getHeight());
        float dx = getPaddingLeft() + (vw - mBitmap.getWidth() * scale) / 2f;
        float dy = getPaddingTop() + (vh - mBitmap.getHeight() * scale) / 2f;
        return new float[]{scale, dx, dy};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) return;
        float[] f = fit();
        RectF dst = new RectF(f[1], f[2], f[1] + mBitmap.getWidth() * f[0], f[2] + mBitmap.getHeight() * f[0]);
        canvas.drawBitmap(mBitmap, null, dst, mBitmapPaint);
        RectF crop = new RectF(f[1] + mCrop.left * f[0], f[2] + mCrop.top * f[0], f[1] + mCrop.right * f[0], f[2] + mCrop.bottom * f[0]);
        canvas.drawRect(dst.left, dst.top, dst.right, crop.top, mShadePaint);
        canvas.drawRect(dst.left, crop.bottom, dst.right, dst.bottom, mShadePaint);
        canvas.drawRect(dst.left, crop.top, crop.left, crop.bottom, mShadePaint);
        canvas.drawRect(crop.right, crop.top, dst.right, crop.bottom, mShadePaint);
        canvas.drawRect(crop, mBorderPaint);
    }

    /**
     * Touches only move the crop window; unlike the library, its edges and corners cannot be
     * dragged to resize it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float scale = fit()[0];
                if (scale <= 0) return true;
                float dx = (event.getX() - mLastX) / scale;
                float dy = (event.getY() - mLastY) / scale;
                mLastX = event.getX();
                mLastY = event.getY();
                dx = Math.max(-mCrop.left, Math.min(mBitmap.getWidth() - mCrop.right, dx));
                dy = Math.max(-mCrop.top, Math.min(mBitmap.getHeight() - mCrop.bottom, dy));
                mCrop.offset(dx, dy);
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
