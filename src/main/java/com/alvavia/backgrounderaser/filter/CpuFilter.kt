/*
 * Lets a colour-matrix filter run without GL. applyOnCpu draws the source bitmap through a
 * ColorMatrixColorFilter onto a new bitmap, and fromGpuMatrix turns GPUImage's 4x4 matrix into the
 * Android 4x5 form with all offsets set to zero.
 */
package com.alvavia.backgrounderaser.filter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

/**
 * A filter whose effect is a colour matrix, so it can also be applied on the CPU when no GL
 * context is available for GPUImage.
 */
interface CpuFilter {
	/** Android 4x5 colour matrix of this filter. */
	fun cpuColorMatrix(): ColorMatrix

	fun applyOnCpu(source: Bitmap): Bitmap = applyColorMatrix(source, cpuColorMatrix())

	companion object {
		fun applyColorMatrix(source: Bitmap, matrix: ColorMatrix): Bitmap {
			// The source is never modified; a new ARGB_8888 bitmap of the same size receives the
			// result.
			val out = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
			val paint = Paint(Paint.FILTER_BITMAP_FLAG)
			paint.colorFilter = ColorMatrixColorFilter(matrix)
			// The canvas draws at (0, 0) with no scaling, so each output pixel is the matrix
			// applied to the source pixel at the same place.
			Canvas(out).drawBitmap(source, 0f, 0f, paint)
			return out
		}

		/** GPUImage's 4x4 matrix (row-major, rgba) as an Android 4x5 matrix. */
		fun fromGpuMatrix(m: FloatArray): ColorMatrix = ColorMatrix(
			floatArrayOf(
				m[0], m[1], m[2], m[3], 0f,
				m[4], m[5], m[6], m[7], 0f,
				m[8], m[9], m[10], m[11], 0f,
				m[12], m[13], m[14], m[15], 0f
			)
		)
	}
}
