/*
 * Holds a list of drip categories together with their links.
 */
package com.alvavia.backgrounderaser.ui.dripeffects.drip_background

data class Data(
    val categories: List<DripCategory>,
    val links: Links,
)
