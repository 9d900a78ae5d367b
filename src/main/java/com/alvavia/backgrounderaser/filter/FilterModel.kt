/*
 * Pairs a GPUImage filter with a display name and a thumbnail image path.
 */
package com.alvavia.backgrounderaser.filter

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

data class FilterModel(
	val filterPath: String ,
	val filterName: String,
	val filter: GPUImageFilter,
)
