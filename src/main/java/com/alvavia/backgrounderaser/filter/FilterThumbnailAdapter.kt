/*
 * Shows a scrolling row of filter thumbnails, loading each image path through Glide and reporting
 * taps to a Listener with the tapped position and its FilterModel. onBindViewHolder hands off to
 * the holder's setView, which binds the model to the layout, loads the thumbnail and attaches the
 * click handler. replaceFilterData swaps the whole list and redraws every row.
 */
package com.alvavia.backgrounderaser.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alvavia.backgrounderaser.databinding.ItemFilterThumbBinding

class FilterThumbnailAdapter(
	private val context: Context?,
	private var filterList: ArrayList<FilterModel>,
	private val listener: Listener
) : RecyclerView.Adapter<FilterThumbnailAdapter.FilterThumbnailViewHolder>() {
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterThumbnailViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		val binding = ItemFilterThumbBinding.inflate(inflater, parent, false)
		return FilterThumbnailViewHolder(binding)
	}

	override fun getItemCount(): Int {
		 return filterList.size
	}

	override fun onBindViewHolder(holder: FilterThumbnailViewHolder, position: Int) {
		holder.setView(position,holder)
	}

	inner class FilterThumbnailViewHolder(private val binding: ItemFilterThumbBinding) : RecyclerView.ViewHolder(binding.root){
		fun listener(holder: FilterThumbnailViewHolder, position: Int, filterModel: FilterModel) {
			val itemView = holder.itemView
			// The position is captured when the row is bound, so rows rebound after a data change
			// get a fresh handler.
			itemView.setOnClickListener {
				listener.onCLick(position,filterModel)
			}
		}

		fun setView(position: Int,holder: FilterThumbnailViewHolder) {
			val filterModel : FilterModel = filterList[position]
			binding.filterModel = filterModel
			val filterPath = filterModel.filterPath
			// A null context passed to the constructor makes this throw as soon as the first row
			// binds.
			Glide.with(context!!)
				.load(filterPath)
				.centerCrop()
				.into(binding.ivFilterThumb)
			listener(holder, position, filterModel)
		}
	}

	fun replaceFilterData(arrayList: ArrayList<FilterModel>) {
		filterList = arrayList
		notifyDataSetChanged()
	}

	interface Listener{
		fun onCLick(position: Int,filterModel : FilterModel)
	}
}
