/*
 * One drip category from the server, with a mutable isChecked flag marking the selected row.
 */
package com.alvavia.backgrounderaser.ui.dripeffects.drip_background

data class DripCategory(
    val category_contains_wallpapers: String,
    val category_created: String,
    val category_created_by: String,
    val category_id: String,
    val category_name: String,
    var isChecked: Boolean = false
)
