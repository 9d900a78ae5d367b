/*
 * Gson-mapped data holding the WalpaperList entries under "wallpapers" and the Links object under
 * "links".
 */
package com.alvavia.backgrounderaser.ui.dripeffects

import com.google.gson.annotations.SerializedName
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.Links

data class DripModel(
	@field:SerializedName("wallpapers")
	var wallpaperlist: List<WalpaperList>,

	@field:SerializedName("links")
	var link: Links
)
