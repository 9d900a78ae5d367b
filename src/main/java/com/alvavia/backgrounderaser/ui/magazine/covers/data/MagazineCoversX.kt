/*
 * Gson model that reads one JSON object into ten lists of Data, one for each key from cover0 to
 * cover9.
 */
package com.alvavia.backgrounderaser.ui.magazine.covers.data

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields by reflection, so a key missing from the JSON leaves its list null
 * despite the non-null type.
 */
data class MagazineCoversX(
    @SerializedName("cover0")
    val cover0: List<Data>,
    @SerializedName("cover1")
    val cover1: List<Data>,
    @SerializedName("cover2")
    val cover2: List<Data>,
    @SerializedName("cover3")
    val cover3: List<Data>,
    @SerializedName("cover4")
    val cover4: List<Data>,
    @SerializedName("cover5")
    val cover5: List<Data>,
    @SerializedName("cover6")
    val cover6: List<Data>,
    @SerializedName("cover7")
    val cover7: List<Data>,
    @SerializedName("cover8")
    val cover8: List<Data>,
    @SerializedName("cover9")
    val cover9: List<Data>
)
