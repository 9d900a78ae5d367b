/*
 * Holds a non-null next and prev value of any type.
 */
package com.alvavia.backgrounderaser.ui.dripeffects.drip_background

/**
 * Generated equals and hashCode compare both fields.
 */
data class Links(
    val next: Any,
    val prev: Any
)
