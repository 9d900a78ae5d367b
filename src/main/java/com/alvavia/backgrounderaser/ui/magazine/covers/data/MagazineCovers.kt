/*
 * Gson reads the JSON key MagazineCovers into a MagazineCoversX value.
 */
package com.alvavia.backgrounderaser.ui.magazine.covers.data

import com.google.gson.annotations.SerializedName

data class MagazineCovers(@SerializedName("MagazineCovers") val magazineCovers: MagazineCoversX)
