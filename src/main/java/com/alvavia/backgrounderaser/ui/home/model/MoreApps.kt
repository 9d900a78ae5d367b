/*
 * Pairs an Int image with a name; the empty class body adds nothing.
 */
package com.alvavia.backgrounderaser.ui.home.model

data class MoreApps(
    var image: Int,
    var name: String
) {
}
