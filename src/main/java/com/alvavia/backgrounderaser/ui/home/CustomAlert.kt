/*
 * Holds alert texts; the negative button defaults to false with an empty label.
 */
package com.alvavia.backgrounderaser.ui.home

data class CustomAlert(var title: String,var message: String,var btnPositiveText: String,var btnNegative: Boolean? = false,var btnNegativeText: String? = "")
