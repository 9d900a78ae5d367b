/*
 * Scales red, green and blue independently with a diagonal matrix. matrixOf builds the same matrix
 * for the GPUImage constructor and again for the CPU path, so both see the same factors, and alpha
 * is always kept.
 */
package com.alvavia.backgrounderaser.filter

import android.graphics.ColorMatrix
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter

/**
 * Multiplies the red, green and blue channels by the given factors, e.g. (1.2f, 1f, 1f) warms the
 * picture.
 */
class TintFilter(val red: Float, val green: Float, val blue: Float) :
	GPUImageColorMatrixFilter(1.0f, matrixOf(red, green, blue)), CpuFilter {

	override fun cpuColorMatrix(): ColorMatrix = CpuFilter.fromGpuMatrix(matrixOf(red, green, blue))

	companion object {
		// Only the diagonal is non-zero, so on the CPU path (1.2, 1, 1) turns a pixel (100, 50,
		// 50) into (120, 50, 50).
		fun matrixOf(red: Float, green: Float, blue: Float) = floatArrayOf(
			red, 0f, 0f, 0f,
			0f, green, 0f, 0f,
			0f, 0f, blue, 0f,
			0f, 0f, 0f, 1f
		)
	}
}
