/*
 * Displays a list of local image path strings in a RecyclerView, binding each path as a Uri plus
 * its position into the item layout. Taps on an item's image view are passed to onItemClicked with
 * that item's path and index. While the shared flag isFirebase is false and isfirst is true,
 * binding position 3 triggers one simulated tap and clears isfirst, so the automatic selection
 * happens once. replaceData swaps the backing list reference in place.
 */
package com.alvavia.backgrounderaser.ui.text_sticker.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.isfirst
import com.alvavia.backgrounderaser.data.isFirebase
import com.alvavia.backgrounderaser.data.isfirst
import com.alvavia.backgrounderaser.databinding.ItemBgImagesBinding

class LocalImagesAdapter(
    var context: Context,
    private var localPicsList: ArrayList<String>,
    var onItemClicked: (url: String, position: Int) -> Unit
) : RecyclerView.Adapter<LocalImagesAdapter.LocalImageViewHolder>() {
    /**
     * Set false after the automatic tap.
     */
    var isClicked = true
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int
    ): LocalImageViewHolder {
        val itemBgImagesBinding = ItemBgImagesBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )

        return LocalImageViewHolder(itemBgImagesBinding)
    }

    override fun onBindViewHolder(
        localImageViewHolder: LocalImageViewHolder,
        i: Int
    ) {
        localImageViewHolder.bind(localPicsList[i], i)
        localImageViewHolder.itemView.findViewById<ImageView>(R.id.iv_bg_item)
            ?.setOnClickListener {
                onItemClicked.invoke(localPicsList[i], i)
                Log.i("Localchkd", "local")
            }

        // isfirst is cleared before performClick, so anything the click causes that rebinds
        // position 3 cannot fire it again.
        if (!isFirebase && isfirst && i == 3) {
            isfirst = false
            localImageViewHolder.itemView.findViewById<ImageView>(R.id.iv_bg_item)?.performClick()
            isClicked = false
        }
    }

    override fun getItemCount(): Int {
        return localPicsList.size
    }

    inner class LocalImageViewHolder(private var binding: ItemBgImagesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(imagePath: String?, position: Int) {
            // A null path binds a null Uri.
            binding.imagePath = imagePath?.toUri()
            binding.position = position
            binding.executePendingBindings()
        }

    }

    fun replaceData(list: ArrayList<String>) {
        localPicsList = list
    }
}
