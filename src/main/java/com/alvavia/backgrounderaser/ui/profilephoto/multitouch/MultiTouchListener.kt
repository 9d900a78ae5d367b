/*
 * Turns the raw touch stream into changes of the view's translation, scale and rotation. onTouch
 * keeps a reference state (lastX, lastY, lastSpan, lastAngle), applies only the difference from it
 * on each move, then stores the new values. Adding or lifting a finger rebuilds that reference
 * through resetReference, so the view does not jump. toParent writes into the shared point buffer,
 * so its result must be read before the next call.
 */
package com.alvavia.backgrounderaser.ui.profilephoto.multitouch

import android.graphics.Matrix
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.sqrt

/**
 * Moves the touched view with one finger, and scales and rotates it with two. Scale is kept
 * between minimumScale and maximumScale; equal bounds fix the scale. A touch that ends without
 * moving, within the tap timeout, is reported to the callback registered with ontobclck as
 * onclick(true).
 *
 * All gesture maths is done in the parent's coordinates, so the view's own rotation and scale do
 * not feed back into the next step.
 */
open class MultiTouchListener : View.OnTouchListener {

    /**
     * Together with maximumScale it bounds coerceIn in onTouch, and coerceIn throws if this is set
     * above maximumScale.
     */
    @JvmField
    var minimumScale = 0.3f

    @JvmField
    var maximumScale = 8f

    /**
     * When true, the view's centre is kept inside its parent, so a dragged view cannot be lost
     * off screen.
     */
    @JvmField
    var check = false

    private var clickListener: OnClickListner? = null

    private var lastX = 0f
    private var lastY = 0f
    /**
     * Zero means there is no two-finger reference yet, which skips the scale step and avoids
     * dividing by zero.
     */
    private var lastSpan = 0f
    private var lastAngle = 0f
    private var downX = 0f
    private var downY = 0f
    private var downTime = 0L
    /**
     * Set once the finger passes the touch slop or a second finger lands; while it is set, the
     * touch cannot count as a tap.
     */
    private var moved = false
    private val point = FloatArray(2)

    /** Registers the callback that receives taps; a later call replaces the earlier one. */
    fun ontobclck(listener: OnClickListner) {
        clickListener = listener
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val slop = ViewConfiguration.get(view.context).scaledTouchSlop
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                view.parent?.requestDisallowInterceptTouchEvent(true)
                toParent(view, event, 0)
                downX = point[0]; downY = point[1]
                lastX = point[0]; lastY = point[1]
                downTime = SystemClock.uptimeMillis()
                moved = false
            }
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> {
                moved = true
                // On POINTER_UP the lifting finger is still in this event, so its index is left
                // out; with three fingers down and one lifting, the other two become the new
                // pinch.
                resetReference(view, event, if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) event.actionIndex else -1)
            }
            MotionEvent.ACTION_MOVE -> {
                if (event.pointerCount >= 2) {
                    val (cx, cy, span, angle) = twoFingers(view, event)
                    if (lastSpan > 0f && span > 0f) {
                        // Scale follows the change in finger distance: a span going from 100 to
                        // 150 px takes scaleX 1.0 to 1.5, and the result is then clamped to the
                        // bounds.
                        val scale = (view.scaleX * span / lastSpan).coerceIn(minimumScale, maximumScale)
                        view.scaleX = scale
                        view.scaleY = scale
                    }
                    // The angle from atan2 wraps at ±180, so crossing it gives a raw step such as
                    // -170 - 170 = -340; normalise turns a rotation of -340 into 20, which is the
                    // real turn.
                    view.rotation = normalise(view.rotation + angle - lastAngle)
                    translate(view, cx - lastX, cy - lastY)
                    lastX = cx; lastY = cy; lastSpan = span; lastAngle = angle
                } else {
                    toParent(view, event, 0)
                    // The first step after the slop is passed still measures from the down point,
                    // so it includes the distance moved within the slop.
                    if (!moved && hypot(point[0] - downX, point[1] - downY) > slop) moved = true
                    if (moved) {
                        translate(view, point[0] - lastX, point[1] - lastY)
                        lastX = point[0]; lastY = point[1]
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                val quick = SystemClock.uptimeMillis() - downTime <= ViewConfiguration.getTapTimeout() * 2L
                if (!moved && quick) {
                    clickListener?.onclick(true)
                }
                moved = false
            }
            MotionEvent.ACTION_CANCEL -> moved = false
        }
        return true
    }

    private fun translate(view: View, dx: Float, dy: Float) {
        var tx = view.translationX + dx
        var ty = view.translationY + dy
        if (check) {
            val parent = view.parent as? View
            if (parent != null && parent.width > 0 && parent.height > 0) {
                val cx = view.left + view.width / 2f
                val cy = view.top + view.height / 2f
                // Keeps the centre inside the parent: with parent width 1000 and a view with left
                // 100 and width 200, the centre is 200, so tx stays within -200..800.
                tx = tx.coerceIn(-cx, parent.width - cx)
                ty = ty.coerceIn(-cy, parent.height - cy)
            }
        }
        view.translationX = tx
        view.translationY = ty
    }

    /** Puts the position of pointer [index], in the parent's coordinates, into [point]. */
    private fun toParent(view: View, event: MotionEvent, index: Int) {
        point[0] = event.getX(index)
        point[1] = event.getY(index)
        val m: Matrix = view.matrix
        // The view's matrix holds its translation, rotation and scale, so mapping the local point
        // through it and adding left/top gives parent coordinates that do not shift as the view
        // turns.
        if (!m.isIdentity) m.mapPoints(point)
        point[0] += view.left
        point[1] += view.top
    }

    private data class Pinch(val cx: Float, val cy: Float, val span: Float, val angle: Float)

    private fun twoFingers(view: View, event: MotionEvent, skip: Int = -1): Pinch {
        val idx = (0 until event.pointerCount).filter { it != skip }.take(2)
        toParent(view, event, idx[0])
        val x0 = point[0]; val y0 = point[1]
        toParent(view, event, idx[1])
        val x1 = point[0]; val y1 = point[1]
        val dx = x1 - x0
        val dy = y1 - y0
        return Pinch((x0 + x1) / 2f, (y0 + y1) / 2f, sqrt(dx * dx + dy * dy),
            Math.toDegrees(atan2(dy.toDouble(), dx.toDouble())).toFloat())
    }

    /** Starts measuring afresh from the fingers still down, leaving out the one at [skip]. */
    private fun resetReference(view: View, event: MotionEvent, skip: Int) {
        val remaining = event.pointerCount - if (skip >= 0) 1 else 0
        if (remaining >= 2) {
            val p = twoFingers(view, event, skip)
            lastX = p.cx; lastY = p.cy; lastSpan = p.span; lastAngle = p.angle
        } else if (remaining == 1) {
            // Only a POINTER_UP can leave exactly one finger, so skip is 0 or 1 here and i is the
            // other finger.
            val i = if (skip == 0) 1 else 0
            toParent(view, event, i)
            lastX = point[0]; lastY = point[1]
            lastSpan = 0f
        }
    }

    private fun normalise(degrees: Float): Float {
        var d = degrees % 360f
        if (d > 180f) d -= 360f
        if (d < -180f) d += 360f
        return d
    }
}
