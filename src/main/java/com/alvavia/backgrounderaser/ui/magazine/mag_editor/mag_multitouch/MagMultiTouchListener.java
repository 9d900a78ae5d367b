package com.alvavia.backgrounderaser.ui.magazine.mag_editor.mag_multitouch;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.alvavia.backgrounderaser.ui.profilephoto.multitouch.OnClickListner;

/**
 * Moves the touched view with one finger and scales and rotates it with two. The scale is kept
 * within minimumScale..maximumScale, so setting both to 1 leaves only dragging and rotating. A
 * touch that ends quickly without moving counts as a tap and is reported through ontobclck.
 */
public class MagMultiTouchListener implements View.OnTouchListener {

    private static final int INVALID_POINTER_ID = -1;
    private static final long TAP_TIMEOUT = 300;

    public float minimumScale = 0.5f;
    public float maximumScale = 10.0f;
    public boolean isRotateEnabled = true;
    public boolean isTranslateEnabled = true;

    private OnClickListner onClickListner;
    private int activePointerId = INVALID_POINTER_ID;
    private float lastRawX, lastRawY;
    private float downRawX, downRawY;
    private long downTime;
    private boolean moved;
    private boolean multiTouch;
    private boolean resumeDrag;

    private float startSpan, startAngle, startScale, startRotation;

    /**
     * The listener's onclick(true) is called for every tap on the view.
     */
    public void ontobclck(OnClickListner listener) {
        onClickListner = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                lastRawX = downRawX = event.getRawX();
                lastRawY = downRawY = event.getRawY();
                downTime = event.getEventTime();
                moved = false;
                multiTouch = false;
                resumeDrag = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    multiTouch = true;
                    moved = true;
                    startSpan = span(event);
                    startAngle = angle(event);
                    startScale = view.getScaleX();
                    startRotation = view.getRotation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2 && multiTouch) {
                    float currentSpan = span(event);
                    if (startSpan > 0f) {
                        float scale = startScale * currentSpan / startSpan;
                        scale = Math.max(minimumScale, Math.min(maximumScale, scale));
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                    if (isRotateEnabled) {
                        view.setRotation(startRotation + angle(event) - startAngle);
                    }
                } else if (event.findPointerIndex(activePointerId) != -1) {
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    if (resumeDrag) {
                        resumeDrag = false;
                        lastRawX = rawX;
                        lastRawY = rawY;
                    }
                    if (Math.abs(rawX - downRawX) > touchSlop || Math.abs(rawY - downRawY) > touchSlop) {
                        moved = true;
                    }
                    if (moved && isTranslateEnabled && !multiTouch) {
                        view.setTranslationX(view.getTranslationX() + rawX - lastRawX);
                        view.setTranslationY(view.getTranslationY() + rawY - lastRawY);
                    }
                    lastRawX = rawX;
                    lastRawY = rawY;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The remaining finger keeps dragging from where it is now.
                int upIndex = event.getActionIndex();
                activePointerId = event.getPointerId(upIndex == 0 ? 1 : 0);
                resumeDrag = true;
                multiTouch = false;
                break;
            case MotionEvent.ACTION_UP:
                if (!moved && event.getEventTime() - downTime < TAP_TIMEOUT && onClickListner != null) {
                    onClickListner.onclick(true);
                }
                activePointerId = INVALID_POINTER_ID;
                break;
            case MotionEvent.ACTION_CANCEL:
                activePointerId = INVALID_POINTER_ID;
                break;
        }
        return true;
    }

    private static float span(MotionEvent event) {
        float dx = event.getX(1) - event.getX(0);
        float dy = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    private static float angle(MotionEvent event) {
        float dx = event.getX(1) - event.getX(0);
        float dy = event.getY(1) - event.getY(0);
        return (float) Math.toDegrees(Math.atan2(dy, dx));
    }
}
