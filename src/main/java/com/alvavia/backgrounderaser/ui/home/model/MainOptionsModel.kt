/*
 * Holds a mutable option name plus two Int fields, `detail` and `optionImage`.
 */
package com.alvavia.backgrounderaser.ui.home.model

data class MainOptionsModel(
    var optionName: String,
    var detail: Int,
    var optionImage: Int
    )
