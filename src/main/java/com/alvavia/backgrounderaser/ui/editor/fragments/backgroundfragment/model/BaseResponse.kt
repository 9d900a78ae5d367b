/*
 * Wraps a JSON response whose payload, of type T, sits under the "data" key.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("data")
    val data: T,
)
