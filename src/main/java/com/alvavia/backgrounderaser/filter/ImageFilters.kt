/*
 * Builds preset looks as MatrixFilter instances. Each one hands the same 4x4 array both to
 * GPUImage and, through CpuFilter.fromGpuMatrix, to the CPU path, so the two paths use the same
 * channel weights.
 */
package com.alvavia.backgrounderaser.filter

import android.content.Context
import android.graphics.ColorMatrix
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter

/**
 * Named preset looks beside the plain tints of ImageFilterPacks. Each getter builds a new filter.
 */
class ImageFilters(private val context: Context) {

	/** Warm, slightly faded look. */
	val lafaroFilter: GPUImageColorMatrixFilter
		get() = MatrixFilter(
			floatArrayOf(
				1.10f, 0.05f, 0.00f, 0f,
				0.02f, 1.00f, 0.02f, 0f,
				0.00f, 0.05f, 0.85f, 0f,
				0f, 0f, 0f, 1f
			)
		)

	/** Cool, higher-contrast look. */
	val lokiFilter: GPUImageColorMatrixFilter
		get() = MatrixFilter(
			floatArrayOf(
				0.85f, 0.00f, 0.05f, 0f,
				0.00f, 1.05f, 0.05f, 0f,
				0.05f, 0.05f, 1.25f, 0f,
				0f, 0f, 0f, 1f
			)
		)

	/** Pink tint: more red and blue, less green. */
	val pinkTintFilter: GPUImageColorMatrixFilter
		get() = MatrixFilter(
			floatArrayOf(
				1.25f, 0.05f, 0.05f, 0f,
				0.00f, 0.90f, 0.00f, 0f,
				0.05f, 0.05f, 1.15f, 0f,
				0f, 0f, 0f, 1f
			)
		)

	/** A GPUImage colour-matrix filter that also knows its matrix for the CPU path. */
	class MatrixFilter(private val matrix: FloatArray) :
		GPUImageColorMatrixFilter(1.0f, matrix), CpuFilter {
		// On the CPU path each row of the array gives one output channel as weights of the input
		// r, g, b and a. For example, the first row of the pink tint makes red = 1.25r + 0.05g +
		// 0.05b. The last row keeps alpha unchanged, and the offsets are always 0.
		override fun cpuColorMatrix(): ColorMatrix = CpuFilter.fromGpuMatrix(matrix)
	}
}
