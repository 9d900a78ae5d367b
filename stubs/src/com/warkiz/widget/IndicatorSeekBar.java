// Stand-in for com.warkiz.widget.IndicatorSeekBar (indicatorseekbar library, not on Maven Central),
// written from the app's callers: a horizontal float seek bar with min/max, a drawn track and thumb,
// touch dragging and the OnSeekChangeListener callbacks (including onDragging).
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {
    private float mMin = 0f;
    private float mMax = 100f;
    private float mProgress = 0f;
    private OnSeekChangeListener mListener;
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTrackPaint.setColor(Color.LTGRAY);
        mTrackPaint.setStrokeWidth(3 * mDensity);
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.rgb(0xFF, 0x40, 0x81));
        mProgressPaint.setStrokeWidth(3 * mDensity);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mThumbPaint.setColor(Color.rgb(0xFF, 0x40, 0x81));
        setClickable(true);
        // Only the min, max and progress attributes are read; the colour, tick, indicator and
        // other isb_ attributes a layout may set are ignored, unlike the library.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar);
        mMin = a.getFloat(R.styleable.IndicatorSeekBar_isb_min, mMin);
        mMax = a.getFloat(R.styleable.IndicatorSeekBar_isb_max, mMax);
        mProgress = a.getFloat(R.styleable.IndicatorSeekBar_isb_progress, mProgress);
        a.recycle();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        mListener = listener;
    }

    public OnSeekChangeListener getOnSeekChangeListener() {
        return mListener;
    }

    public void setMax(float max) {
        mMax = max;
        if (mMin > mMax) mMin = mMax;
        mProgress = clamp(mProgress);
        invalidate();
    }

    public float getMax() {
        return mMax;
    }

    public void setMin(float min) {
        mMin = min;
        if (mMax < mMin) mMax = mMin;
        mProgress = clamp(mProgress);
        invalidate();
    }

    public float getMin() {
        return mMin;
    }

    /** Sets the progress (clamped to min..max) and reports it through onSeeking. */
    public void setProgress(float progress) {
        updateProgress(progress, false);
    }

    /** Progress rounded to a whole number. */
    public int getProgress() {
        return Math.round(mProgress);
    }

    public float getProgressFloat() {
        return mProgress;
    }

    private float clamp(float value) {
        return Math.max(mMin, Math.min(mMax, value));
    }

    private void updateProgress(float value, boolean fromUser) {
        float newValue = clamp(value);
        boolean changed = newValue != mProgress;
        mProgress = newValue;
        invalidate();
        if (changed && mListener != null) {
            SeekParams params = new SeekParams(this);
            params.progress = getProgress();
            params.progressFloat = mProgress;
            params.fromUser = fromUser;
            mListener.onSeeking(params);
            if (fromUser) {
                mListener.onDragging(mProgress);
            }
        }
    }

    private float trackStart() {
        return getPaddingLeft() + 10 * mDensity;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - 10 * mDensity;
    }

    private float valueAt(float x) {
        float start = trackStart();
        float end = trackEnd();
        if (end <= start) return mProgress;
        float fraction = Math.max(0f, Math.min(1f, (x - start) / (end - start)));
        return mMin + fraction * (mMax - mMin);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = (int) (32 * mDensity) + getPaddingTop() + getPaddingBottom();
        int desiredWidth = (int) (200 * mDensity);
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    /**
     * Only the track, the progress line and the thumb are drawn; the indicator bubble, tick marks
     * and texts the library can show never appear.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float start = trackStart();
        float end = trackEnd();
        float cy = getHeight() / 2f;
        float fraction = mMax > mMin ? (mProgress - mMin) / (mMax - mMin) : 0f;
        float thumbX = start + fraction * (end - start);
        canvas.drawLine(start, cy, end, cy, mTrackPaint);
        canvas.drawLine(start, cy, thumbX, cy, mProgressPaint);
        canvas.drawCircle(thumbX, cy, 8 * mDensity, mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) mListener.onStartTrackingTouch(this);
                updateProgress(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                updateProgress(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
                updateProgress(valueAt(event.getX()), true);
                if (mListener != null) mListener.onStopTrackingTouch(this);
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null) mListener.onStopTrackingTouch(this);
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
