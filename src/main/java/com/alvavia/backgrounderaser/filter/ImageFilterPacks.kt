/*
 * Builds the list of named color presets, each entry a two-item list holding a label string and a
 * filter object. Most presets are TintFilter instances built from three float arguments. A few
 * come from the ImageFilters instance created in the constructor.
 */
package com.alvavia.backgrounderaser.filter

import android.content.Context

class ImageFilterPacks(context: Context) {
	private val imageFilters: ImageFilters

	init {
		imageFilters = ImageFilters(context)
	}

	/**
	 * Returns a new list on each call, with new TintFilter objects, in a fixed order: eight C
	 * entries, then W1 through W15. Callers must cast each pair's elements, since they are typed
	 * Any.
	 */
	fun allFilters() : List<List<Any>>  {
		val filterList = arrayListOf<List<Any>>()
		val C1 = listOf<Any>("C1", TintFilter(1.0f, 1.1f, 1.2f))
		filterList.add(C1)
		val C2 = listOf<Any>("C2", TintFilter(1.1f, 1.1f, 1.2f))
		filterList.add(C2)
		val C3 = listOf<Any>("C3", TintFilter(1.0f, 1.08f, 1.4f))
		filterList.add(C3)
   		val C4 = listOf<Any>("C4", TintFilter(1.1f, 1.05f, 1.4f))
		filterList.add(C4)
		val C5 = listOf<Any>("C5", TintFilter(.95f, 1.1f, 1.2f))
		filterList.add(C5)
		val C6 = listOf<Any>("C6", TintFilter(0.8f, 0.9f, 1.1f))
		filterList.add(C6)
		val C7 = listOf<Any>("C7", TintFilter(.97f, 1.02f, 1.25f))
		filterList.add(C7)
		val C8 = listOf<Any>("C8", TintFilter(1.1f, 1.05f, 1.4f))
		filterList.add(C8)

		val W1 = listOf<Any>("W1", TintFilter(1.2f, 1.1f, 1f))
		filterList.add(W1)
		val W2 = listOf<Any>("W2", TintFilter(1.2f, 1f, 1f))
		filterList.add(W2)
		val W3 = listOf<Any>("W3", TintFilter(1.1f, 1.1f, 1.2f))
		filterList.add(W3)
		val W4 = listOf<Any>("W4", TintFilter(1.2f, 1f, 0.8f))
		filterList.add(W4)
		val W5 = listOf<Any>("W5", TintFilter(1.2f, 1f, 1.2f))
		filterList.add(W5)
		// W6 and W7 reuse filters taken from imageFilters instead of building a TintFilter.
		val W6 = listOf<Any>("W6", imageFilters.lafaroFilter)
		filterList.add(W6)
		val W7 = listOf<Any>("W7", imageFilters.lokiFilter)
		filterList.add(W7)
		val W8 = listOf<Any>("W8", TintFilter(1.3f, 1f, 1.05f))
		filterList.add(W8)

		// The M variables carry the labels W9 through W15, so the displayed names continue the W
		// series.
		val M1 = listOf<Any>("W9",  TintFilter(1.25f, 1f, 1f))
		filterList.add(M1)
		val M2 = listOf<Any>("W10", TintFilter(1.25f, .9f, 1f))
		filterList.add(M2)
		val M3 = listOf<Any>("W11", TintFilter(1.15f, 1.1f, 1.2f))
		filterList.add(M3)
		val M4 = listOf<Any>("W12", TintFilter(1.25f, 0.9f, 0.85f))
		filterList.add(M4)
		val M5 = listOf<Any>("W13", TintFilter(1.25f, 1.1f, 0.95f))
		filterList.add(M5)
		val M6 = listOf<Any>("W14", TintFilter(1.35f, 1f, 1.05f))
		filterList.add(M6)
		val M7 = listOf<Any>("W15", imageFilters.pinkTintFilter)
		filterList.add(M7)
		return filterList
	}
}
