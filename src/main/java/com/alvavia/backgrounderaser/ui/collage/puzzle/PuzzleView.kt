/*
 * Holds a layout, the pieces added to it in area order, and the selected index. onDraw asks
 * getPieceRect for each area's pixel rectangle, draws that area's piece centre-cropped with its
 * zoom and pan, then draws the lines, the frame and the selection with four handles. A touch picks
 * the piece under the first finger. On release, a tap selects or deselects it, a drag pans it if
 * it was already selected, and a two-finger pinch zooms it and selects it. Filter calls run
 * GPUImage on a piece's bitmap and fall back to a colour matrix on the CPU when GPUImage gives
 * nothing.
 */
package com.alvavia.backgrounderaser.ui.collage.puzzle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.alvavia.backgrounderaser.filter.CpuFilter
import com.alvavia.backgrounderaser.ui.collage.model.CollageFilterModel
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

/**
 * Draws a [PuzzleLayout] with one [PuzzlePiece] per area: each picture centre-cropped into its
 * area, clipped to a rounded rectangle, with optional dividing lines and outer frame. A tap selects
 * a piece (a second tap on it deselects); the selected piece can be flipped, rotated, replaced,
 * filtered, panned by dragging and zoomed by pinching. The view background shows through the
 * padding between pieces.
 */
open class PuzzleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnPieceSelectedListener {
        fun onPieceSelected(piece: PuzzlePiece, position: Int)
    }

    fun interface OnPieceClickListener {
        fun onPieceClick(piece: PuzzlePiece, position: Int)
    }

    private var puzzleLayout: PuzzleLayout? = null
    private val pieces = ArrayList<PuzzlePiece>()
    /**
     * -1 means no selection. The index is checked against pieces.indices before use, since there
     * can be fewer pieces than areas.
     */
    private var selectedIndex = -1

    private var touchEnable = true
    private var needDrawLine = true
    private var needDrawOuterLine = true
    private var lineSize = 3
    private var lineColor = Color.WHITE
    private var selectedLineColor = Color.rgb(0xFF, 0x40, 0x81)
    private var handleBarColor = Color.rgb(0xFF, 0x40, 0x81)
    private var animateDuration = 300
    /**
     * This is the corner radius of each area's clip and outline.
     */
    private var pieceRadian = 0f
    /**
     * This inset in pixels is applied on every side of each area, and the background shows through
     * the gaps.
     */
    private var piecePadding = 0f

    private var onPieceSelectedListener: OnPieceSelectedListener? = null
    private var onPieceClickListener: OnPieceClickListener? = null

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val clipPath = Path()
    private val drawMatrix = Matrix()

    // touch state
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * The first finger's down position, used for the slop test.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * The previous move position; drags add the difference from it.
     */
    private var lastX = 0f
    private var lastY = 0f
    /**
     * The piece under the first finger at down, or -1. It stays fixed for the whole gesture.
     */
    private var downIndex = -1
    /**
     * Set once the finger leaves the touch slop; a gesture that moved is not treated as a tap.
     */
    private var moved = false
    private var zooming = false
    /**
     * Set when a pinch changed the scale; on release the pinched piece becomes selected.
     */
    private var zoomed = false
    /**
     * The finger distance and piece scale at the start of a pinch. The new scale is startScale
     * times the ratio of the current distance to this one.
     */
    private var startDistance = 0f
    private var startScale = 1f

    /** Pieces in area order. */
    val puzzlePieces: List<PuzzlePiece>
        get() = pieces

    val selectedPiecePosition: Int
        get() = selectedIndex

    fun getPuzzleLayout(): PuzzleLayout? = puzzleLayout

    /** Applies [layout]; previous pieces and the selection are dropped. */
    fun setPuzzleLayout(layout: PuzzleLayout) {
        // The pieces are cleared so their number can never exceed the new layout's area count;
        // callers add them again.
        puzzleLayout = layout
        pieces.clear()
        selectedIndex = -1
        invalidate()
    }

    fun setTouchEnable(enable: Boolean) {
        touchEnable = enable
    }

    fun setNeedDrawLine(need: Boolean) {
        needDrawLine = need
        invalidate()
    }

    fun setNeedDrawOuterLine(need: Boolean) {
        needDrawOuterLine = need
        invalidate()
    }

    fun setLineSize(size: Int) {
        // Negative sizes become 0, which turns off both kinds of line in onDraw.
        lineSize = max(0, size)
        invalidate()
    }

    fun getLineSize(): Int = lineSize

    fun setLineColor(color: Int) {
        lineColor = color
        invalidate()
    }

    fun setSelectedLineColor(color: Int) {
        selectedLineColor = color
        invalidate()
    }

    fun setHandleBarColor(color: Int) {
        handleBarColor = color
        invalidate()
    }

    fun setAnimateDuration(duration: Int) {
        animateDuration = duration
    }

    fun setPieceRadian(radian: Float) {
        pieceRadian = max(0f, radian)
        invalidate()
    }

    fun getPieceRadian(): Float = pieceRadian

    fun setPiecePadding(padding: Float) {
        piecePadding = max(0f, padding)
        invalidate()
    }

    fun getPiecePadding(): Float = piecePadding

    fun isNeedDrawLine(): Boolean = needDrawLine

    fun isNeedDrawOuterLine(): Boolean = needDrawOuterLine

    /** Fills the next free area with [bitmap]; ignored when every area is filled. */
    fun addPiece(bitmap: Bitmap) {
        addPieceInternal(PuzzlePiece(resources, bitmap))
    }

    /** Fills the next free area with an empty placeholder piece. */
    fun addPiece() {
        addPieceInternal(PuzzlePiece(resources, null))
    }

    /** Adds [bitmaps] in order, up to the layout's area count. */
    fun addPieces(bitmaps: List<Bitmap>) {
        for (b in bitmaps) {
            // Adding stops at the first refused piece: either there is no layout or every area is
            // filled, so later bitmaps would be refused too.
            if (!addPieceInternal(PuzzlePiece(resources, b))) break
        }
    }

    private fun addPieceInternal(piece: PuzzlePiece): Boolean {
        val layout = puzzleLayout ?: return false
        // This keeps pieces.size no larger than areaCount, so getPieceRect can serve every piece
        // index.
        if (pieces.size >= layout.areaCount) return false
        pieces.add(piece)
        invalidate()
        return true
    }

    fun hasPieceSelected(): Boolean = selectedIndex in pieces.indices

    /** Clears the selection and handles (e.g. before capturing the view). */
    fun clearHandling() {
        clearHandlingPieces()
    }

    fun clearHandlingPieces() {
        selectedIndex = -1
        // zooming is cleared as well, so a pinch in progress stops scaling.
        zooming = false
        invalidate()
    }

    fun setOnPieceSelectedListener(listener: OnPieceSelectedListener?) {
        onPieceSelectedListener = listener
    }

    fun setOnPieceClickListener(listener: OnPieceClickListener?) {
        onPieceClickListener = listener
    }

    private fun selectedPiece(): PuzzlePiece? = pieces.getOrNull(selectedIndex)

    fun flipVertically() {
        val piece = selectedPiece() ?: return
        // A scale of -1 on y flips the image; Bitmap.createBitmap in transformBoth moves the
        // result back into positive coordinates, so the piece keeps its size.
        piece.transformBoth(Matrix().apply { postScale(1f, -1f) })
        invalidate()
    }

    fun flipHorizontally() {
        val piece = selectedPiece() ?: return
        piece.transformBoth(Matrix().apply { postScale(-1f, 1f) })
        invalidate()
    }

    fun rotate(degrees: Float) {
        val piece = selectedPiece() ?: return
        // The bitmaps turn about their centre; a turn of 90 or 270 degrees swaps their width and
        // height.
        piece.transformBoth(Matrix().apply { postRotate(degrees) })
        invalidate()
    }

    /** Replaces the selected piece's picture; a null bitmap or no selection changes nothing. */
    fun replace(bitmap: Bitmap?, path: String) {
        val piece = selectedPiece() ?: return
        if (bitmap == null) return
        piece.setPicture(bitmap)
        invalidate()
    }

    /**
     * Applies [filter] to the selected piece's unfiltered picture ([count] = taps since the
     * selection; every tap starts again from the original, so filters never stack).
     */
    fun filterSet(filter: GPUImageFilter, gpuImage: GPUImage?, context: Context, count: Int) {
        val piece = selectedPiece() ?: return
        // The filter works from original, so choosing a second filter replaces the first instead
        // of applying on top of it.
        val result = applyFilter(piece.original, filter, gpuImage, context, cpuMatrixOf(filter))
        if (result != null) {
            piece.setFiltered(result)
            invalidate()
        }
    }

    fun filterSetBrightness(gpuImage: GPUImage?, context: Context, model: CollageFilterModel) {
        val b = model.brightness
        // b is multiplied by 255 to give an offset in the 0..255 colour range, so b = 0.1 adds
        // 25.5 to red, green and blue.
        adjust(gpuImage, context, model, GPUImageBrightnessFilter(b), ColorMatrix(
            floatArrayOf(1f, 0f, 0f, 0f, b * 255f, 0f, 1f, 0f, 0f, b * 255f, 0f, 0f, 1f, 0f, b * 255f, 0f, 0f, 0f, 1f, 0f)
        ))
    }

    fun filterSetContrast(gpuImage: GPUImage?, context: Context, model: CollageFilterModel) {
        val c = model.contrast
        // This offset keeps mid grey fixed: c = 1.5 gives t = -63.75, and 127.5 * 1.5 - 63.75 =
        // 127.5.
        val t = (1f - c) * 0.5f * 255f
        adjust(gpuImage, context, model, GPUImageContrastFilter(c), ColorMatrix(
            floatArrayOf(c, 0f, 0f, 0f, t, 0f, c, 0f, 0f, t, 0f, 0f, c, 0f, t, 0f, 0f, 0f, 1f, 0f)
        ))
    }

    fun filterSetHue(gpuImage: GPUImage?, context: Context, model: CollageFilterModel) {
        val h = model.hue
        val m = ColorMatrix()
        // setRotate turns the colours about axis 0, 1 or 2 by h degrees, and the three turns are
        // joined into one matrix.
        m.setRotate(0, h)
        val m1 = ColorMatrix(); m1.setRotate(1, h)
        val m2 = ColorMatrix(); m2.setRotate(2, h)
        m.postConcat(m1); m.postConcat(m2)
        adjust(gpuImage, context, model, GPUImageHueFilter(h), m)
    }

    fun filterSetSaturation(gpuImage: GPUImage?, context: Context, model: CollageFilterModel) {
        val s = model.saturation
        // The panel's range is -5..5 around 0; GPUImage saturation 1 = unchanged.
        val sat = max(0f, 1f + s / 5f)
        val m = ColorMatrix()
        m.setSaturation(sat)
        adjust(gpuImage, context, model, GPUImageSaturationFilter(sat), m)
    }

    fun filterSetSharpen(gpuImage: GPUImage?, context: Context, model: CollageFilterModel) {
        val s = model.sharpen
        // No colour-matrix equivalent: the CPU path raises contrast slightly instead.
        val c = 1f + s * 0.1f
        val t = (1f - c) * 0.5f * 255f
        adjust(gpuImage, context, model, GPUImageSharpenFilter(s), ColorMatrix(
            floatArrayOf(c, 0f, 0f, 0f, t, 0f, c, 0f, 0f, t, 0f, 0f, c, 0f, t, 0f, 0f, 0f, 1f, 0f)
        ))
    }

    fun filterSetVintage(gpuImage: GPUImage?, context: Context, model: CollageFilterModel) {
        val v = model.vintage
        val sepia = ColorMatrix(
            floatArrayOf(
                0.393f, 0.769f, 0.189f, 0f, 0f,
                0.349f, 0.686f, 0.168f, 0f, 0f,
                0.272f, 0.534f, 0.131f, 0f, 0f,
                0f, 0f, 0f, 1f, 0f
            )
        )
        // Blend identity and sepia by the vintage amount.
        val amount = min(1f, max(-1f, v))
        val id = ColorMatrix().array
        val sp = sepia.array
        // Each entry moves from identity toward sepia by amount. At 0.5 the first entry is 1 +
        // (0.393 - 1) * 0.5 = 0.6965; negative amounts move away from sepia.
        val mixed = FloatArray(20) { id[it] + (sp[it] - id[it]) * amount }
        adjust(gpuImage, context, model, GPUImageSepiaToneFilter(amount), ColorMatrix(mixed))
    }

    private fun adjust(
        gpuImage: GPUImage?, context: Context, model: CollageFilterModel,
        filter: GPUImageFilter, cpuMatrix: ColorMatrix
    ) {
        val piece = selectedPiece() ?: return
        // model.bmp is used as the starting picture when it is set. Otherwise the piece's shown
        // bitmap is filtered, and that bitmap may already hold an earlier result.
        val source = model.bmp ?: piece.bitmap
        val result = applyFilter(source, filter, gpuImage, context, cpuMatrix)
        if (result != null) {
            piece.setFiltered(result)
            invalidate()
        }
    }

    /**
     * Only CpuFilter filters supply a matrix. For any other filter, filterSet leaves the piece
     * unchanged when GPUImage fails.
     */
    private fun cpuMatrixOf(filter: GPUImageFilter): ColorMatrix? =
        (filter as? CpuFilter)?.cpuColorMatrix()

    /**
     * Runs [filter] through GPUImage; where GL is not available (GPUImage throws or returns no
     * bitmap) the colour-matrix equivalent is applied on the CPU.
     */
    private fun applyFilter(
        source: Bitmap, filter: GPUImageFilter, gpuImage: GPUImage?,
        context: Context, cpuMatrix: ColorMatrix?
    ): Bitmap? {
        try {
            // A new GPUImage is created when none is passed in.
            val gpu = gpuImage ?: GPUImage(context)
            gpu.setFilter(filter)
            val out = gpu.getBitmapWithFilterApplied(source)
            // A null result falls through to the CPU path, just as an exception does.
            if (out != null) return out
        } catch (t: Throwable) {
            // no GL context: fall through to the CPU path
        }
        // The result is null when there is no matrix, so callers keep the current bitmap.
        return cpuMatrix?.let { CpuFilter.applyColorMatrix(source, it) }
    }

    // ---------------------------------------------------------------- geometry and drawing

    /** Pixel rectangle of area [index], inset by the piece padding. */
    fun getPieceRect(index: Int): RectF? {
        val layout = puzzleLayout ?: return null
        if (index !in 0 until layout.areaCount) return null
        // This is the content size inside the view padding. The layout fractions are applied to
        // it, and the result is shifted by paddingLeft and paddingTop.
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        val r = layout.getArea(index, w, h)
        r.offset(paddingLeft.toFloat(), paddingTop.toFloat())
        // The inset is capped so at least 2 px of each area remains: a 30 px wide area with a
        // padding of 20 is inset by only 14 on each side, leaving 2 px.
        r.inset(min(piecePadding, r.width() / 2f - 1f).coerceAtLeast(0f), min(piecePadding, r.height() / 2f - 1f).coerceAtLeast(0f))
        return r
    }

    private fun pieceIndexAt(x: Float, y: Float): Int {
        // Only areas that hold a piece are hit-tested, and the first match wins.
        for (i in pieces.indices) {
            val r = getPieceRect(i) ?: continue
            if (r.contains(x, y)) return i
        }
        return -1
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val layout = puzzleLayout ?: return
        // Areas without a piece are left empty, so the background shows there.
        for (i in 0 until layout.areaCount) {
            val rect = getPieceRect(i) ?: continue
            val piece = pieces.getOrNull(i)
            if (piece != null) drawPiece(canvas, piece, rect)
        }
        if (needDrawLine && lineSize > 0) {
            linePaint.color = lineColor
            linePaint.strokeWidth = lineSize.toFloat()
            for (i in 0 until layout.areaCount) {
                val rect = getPieceRect(i) ?: continue
                // Each area is outlined separately, so two adjacent areas give two strokes with
                // the padding between them.
                canvas.drawRoundRect(rect, pieceRadian, pieceRadian, linePaint)
            }
        }
        if (needDrawOuterLine && lineSize > 0) {
            linePaint.color = lineColor
            linePaint.strokeWidth = lineSize.toFloat()
            // The frame is inset by half the stroke so the whole line falls inside the padded
            // content.
            val half = lineSize / 2f
            canvas.drawRect(
                paddingLeft + half, paddingTop + half,
                width - paddingRight - half, height - paddingBottom - half, linePaint
            )
        }
        // The selection is drawn last so it sits above the lines.
        val selRect = if (hasPieceSelected()) getPieceRect(selectedIndex) else null
        if (selRect != null) {
            selectedPaint.color = selectedLineColor
            // The stroke is at least 3 px so the selection stays visible with thin lines or none.
            selectedPaint.strokeWidth = max(3f, lineSize.toFloat())
            canvas.drawRoundRect(selRect, pieceRadian, pieceRadian, selectedPaint)
            handlePaint.color = handleBarColor
            // The handle radius is 4 dp and never less than 4 px.
            val hr = max(4f, resources.displayMetrics.density * 4f)
            canvas.drawCircle(selRect.centerX(), selRect.top, hr, handlePaint)
            canvas.drawCircle(selRect.centerX(), selRect.bottom, hr, handlePaint)
            canvas.drawCircle(selRect.left, selRect.centerY(), hr, handlePaint)
            canvas.drawCircle(selRect.right, selRect.centerY(), hr, handlePaint)
        }
    }

    private fun drawPiece(canvas: Canvas, piece: PuzzlePiece, rect: RectF) {
        if (rect.width() <= 0f || rect.height() <= 0f) return
        val bmp = piece.bitmap
        canvas.save()
        clipPath.reset()
        clipPath.addRoundRect(rect, pieceRadian, pieceRadian, Path.Direction.CW)
        canvas.clipPath(clipPath)
        // This is a centre-crop: the larger ratio makes the bitmap cover the area on both sides,
        // and the piece zoom multiplies it. For example, a 400x200 bitmap in a 100x100 area gives
        // max(0.25, 0.5) = 0.5, so it is drawn at 200x100 with dx = left - 50.
        val scale = max(rect.width() / bmp.width, rect.height() / bmp.height) * piece.scale
        drawMatrix.reset()
        drawMatrix.postScale(scale, scale)
        val dx = rect.left + (rect.width() - bmp.width * scale) / 2f + piece.offsetX
        val dy = rect.top + (rect.height() - bmp.height * scale) / 2f + piece.offsetY
        drawMatrix.postTranslate(dx, dy)
        canvas.drawBitmap(bmp, drawMatrix, bitmapPaint)
        // Restoring the canvas removes this piece's clip before the next piece is drawn.
        canvas.restore()
    }

    /** Keeps the pan of [piece] within what still covers its area. */
    private fun clampOffset(piece: PuzzlePiece, rect: RectF) {
        val bmp = piece.bitmap
        val scale = max(rect.width() / bmp.width, rect.height() / bmp.height) * piece.scale
        // The limit is half the overhang on each axis: in the 200x100 example offsetX may range
        // from -50 to 50 and offsetY stays at 0.
        val maxX = max(0f, (bmp.width * scale - rect.width()) / 2f)
        val maxY = max(0f, (bmp.height * scale - rect.height()) / 2f)
        piece.offsetX = piece.offsetX.coerceIn(-maxX, maxX)
        piece.offsetY = piece.offsetY.coerceIn(-maxY, maxY)
    }

    // ---------------------------------------------------------------- touch

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With touch turned off, the event goes to View's default handling.
        if (!touchEnable) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x; downY = event.y
                lastX = event.x; lastY = event.y
                // -1 when the touch misses every piece, and every later branch then does nothing
                // to a piece.
                downIndex = pieceIndexAt(event.x, event.y)
                moved = false
                zooming = false
                zoomed = false
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // Only a second finger starts a pinch, and only when the first finger landed on a
                // piece.
                if (event.pointerCount == 2 && downIndex >= 0) {
                    zooming = true
                    startDistance = distance(event)
                    startScale = pieces[downIndex].scale
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (zooming && event.pointerCount >= 2 && downIndex >= 0 && startDistance > 0f) {
                    val piece = pieces[downIndex]
                    // The scale follows the ratio of finger distances and is held to 1..4. For
                    // example, a start scale of 1 with fingers moving from 100 to 250 px apart
                    // gives 2.5.
                    piece.scale = (startScale * distance(event) / startDistance).coerceIn(1f, 4f)
                    // The pan is clamped again because the allowed range depends on the new scale.
                    getPieceRect(downIndex)?.let { clampOffset(piece, it) }
                    zoomed = true
                    // This is set on every pinch move, and nothing in this view clears it.
                    isZoom = true
                    invalidate()
                } else if (!zooming) {
                    // The distance is measured from the down point, not from the last move, so
                    // slow drags still pass the slop.
                    if (!moved && hypot(event.x - downX, event.y - downY) > touchSlop) moved = true
                    // Drags move only a piece that was already selected when the finger went down;
                    // dragging any other piece does nothing.
                    if (moved && downIndex >= 0 && downIndex == selectedIndex) {
                        val piece = pieces[downIndex]
                        piece.offsetX += event.x - lastX
                        piece.offsetY += event.y - lastY
                        getPieceRect(downIndex)?.let { clampOffset(piece, it) }
                        invalidate()
                    }
                }
                // This is updated on every move, including during a pinch, so a later drag step
                // does not jump.
                lastX = event.x; lastY = event.y
            }
            MotionEvent.ACTION_UP -> {
                // A pinch selects the pinched piece on release instead of toggling it as a tap
                // would.
                if (zoomed) {
                    if (downIndex >= 0) {
                        selectedIndex = downIndex
                        invalidate()
                        onPieceSelectedListener?.onPieceSelected(pieces[downIndex], downIndex)
                    }
                } else if (!moved) {
                    // performClick lets the view's click listener and accessibility see the tap
                    // before the tap logic runs.
                    performClick()
                    handleTap(downIndex)
                }
                zooming = false
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture neither taps nor selects.
                zooming = false
            }
        }
        // Every event is consumed so this view receives the whole gesture.
        return true
    }

    private fun handleTap(index: Int) {
        if (index !in pieces.indices) return
        // A tap on the selected piece deselects it without notifying the selection listener.
        if (index == selectedIndex) {
            selectedIndex = -1
            invalidate()
        } else {
            selectedIndex = index
            invalidate()
            onPieceSelectedListener?.onPieceSelected(pieces[index], index)
        }
        // The click listener hears every tap on a piece, whether the tap selected or deselected
        // it.
        onPieceClickListener?.onPieceClick(pieces[index], index)
    }

    override fun performClick(): Boolean = super.performClick()

    /**
     * This is the distance between the first two pointers; callers check the pointer count before
     * calling it.
     */
    private fun distance(event: MotionEvent): Float =
        hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))

    companion object {
        /** Set when a pinch zoom happened; the collage fragment resets it. */
        @JvmStatic
        var isZoom: Boolean = false
    }
}
