/*
 * Adds touch handling to ImageViewTouchBase by feeding each event to a scale detector and, unless
 * a pinch is in progress, to a gesture detector. Pinches call zoomBy about the fingers' focus
 * point and drags call panBy. A double tap resets the user matrix back to the fitted image, and a
 * confirmed single tap posts true to isclicked for observers.
 */
package com.alvavia.backgrounderaser.imageviewutils.view.imagezoom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.lifecycle.MutableLiveData;

/**
 * ImageViewTouchBase with touch: pinch to zoom, drag to pan when zoomed, double tap to reset, and
 * a single tap reported through isclicked.
 */
public class ImageViewTouch extends ImageViewTouchBase {

    /** Receives true on every single tap on the image view. */
    private final MutableLiveData<Boolean> isclicked = new MutableLiveData<>();

    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewTouch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // getScaleFactor is the change since the last scale event, so zoomBy multiplies it
                // into the current zoom and clamps the result to the minimum and maximum zoom.
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // The value is always true, so observers learn of each tap from the setValue call
                // itself, not from a change of value.
                isclicked.setValue(true);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Only the user matrix is reset; the base fit stays, so the image returns to its
                // fitted size and position.
                mSuppMatrix.reset();
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX and distanceY are the previous minus the current position, so negating
                // them moves the image with the finger. panBy ignores drags while the image is not
                // zoomed in.
                panBy(-distanceX, -distanceY);
                return true;
            }
        });
    }

    public MutableLiveData<Boolean> getIsclicked() {
        return isclicked;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        // During a two-finger pinch the gesture detector is not fed, so the pinch is not also read
        // as a drag or a tap.
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        // Every event is consumed, so the following moves and the up event keep coming to this
        // view.
        return true;
    }
}
