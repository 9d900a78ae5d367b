/*
 * Gson fills this record from JSON, and @SerializedName ties each property to the JSON key of the
 * same name.
 */
package com.alvavia.backgrounderaser.ui.magazine.covers.data

import com.google.gson.annotations.SerializedName

/**
 * The var properties (name, text, letterSpacing, url, id, textStyle and background) can be changed
 * after parsing, but the rest are read-only. letterSpacing, color and background are read as
 * strings, lock as a boolean, and every other value except name, text and url as an Int, so JSON
 * with a fractional number in those Int fields will not parse as is.
 */
data class Data(@SerializedName("name") var name: String,
                @SerializedName("text") var text: String,
                @SerializedName("letterSpacing") var letterSpacing: String,
                @SerializedName("url") var url: String,
                @SerializedName("id") var id: Int,
                @SerializedName("bottom") val bottom: Int,
                @SerializedName("y") val y: Int,
                @SerializedName("x") val x: Int,
                @SerializedName("xy") val xy: Int,
                @SerializedName("xx") val xx: Int,
                @SerializedName("sy") val sy: Int,
                @SerializedName("sx") val sx: Int,
                @SerializedName("my") val my: Int,
                @SerializedName("mx") val mx: Int,
                @SerializedName("width") val width: Int,
                @SerializedName("height") val height: Int,
                @SerializedName("xwidth") val xwidth: Int,
                @SerializedName("xheight") val xheight: Int,
                @SerializedName("swidth") val swidth: Int,
                @SerializedName("sheight") val sheight: Int,
                @SerializedName("mwidth") val mwidth: Int,
                @SerializedName("mheight") val mheight: Int,
                @SerializedName("color") val color: String,
                @SerializedName("textSize") val textSize: Int,
                @SerializedName("lock") val lock: Boolean,
                @SerializedName("rotation") val rotation: Int,
                @SerializedName("textStyle") var textStyle: Int,
                @SerializedName("background") var background: String,
                @SerializedName("left") val left: Int,
                @SerializedName("right") val right: Int,
                @SerializedName("top") val top: Int)
