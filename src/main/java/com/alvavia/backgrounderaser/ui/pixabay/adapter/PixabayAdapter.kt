/*
 * Displays a list of Hit items in a RecyclerView and forwards each row tap, with its item, to the
 * supplied OnItemClickListener. Rows are bound by position against a list field that replaceData
 * can swap out, and getItemCount reads that same field. A separate helper loads a banner ad into
 * an ItemBannarAddBinding when a connection is available.
 */
package com.alvavia.backgrounderaser.ui.pixabay.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.alvavia.backgrounderaser.data.premiumVersion
import com.alvavia.backgrounderaser.databinding.ItemBannarAddBinding
import com.alvavia.backgrounderaser.databinding.ItemPixabayBinding
import com.alvavia.backgrounderaser.ui.pixabay.model.Hit
import com.alvavia.backgrounderaser.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PixabayAdapter(
    private var pixabayList: List<Hit>,
    private val listener: OnItemClickListener,
    private val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val PIXABAY_TYPE = 0
        const val ADVIEW_TYPE = 1
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, pixabay: Hit)
    }

    inner class PixabayViewHolder(private val binding: ItemPixabayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Gives the layout's data-binding variable the Hit at this position, so the row's
            // views fill from that item.
            binding.pixabayData = pixabayList[position]
            binding.root.setOnClickListener {
                // The index passed on is the holder's current layoutPosition, while the item is
                // looked up with the position captured at bind time.
                listener.onItemClick(layoutPosition, pixabayList[position])
            }
        }
    }

    inner class AdViewViewHolder(private val binding: ItemBannarAddBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            if (!premiumVersion) {
                // no ad is requested from this holder
            }
        }
    }

    override fun getItemCount(): Int = pixabayList.size

    fun itemRange(list: List<Hit>) {
        notifyItemRangeInserted(list.size, list.size - 1)
    }

    fun loadAd(binding: ItemBannarAddBinding, context: Context) {
        GlobalScope.launch {
            // View visibility and ad loading run on the main dispatcher because they touch views.
            withContext(Dispatchers.Main) {
                if (AppUtils.isInternetAvailable(context)) {
                    binding.adView.visibility = View.VISIBLE
                    val adRequest = AdRequest.Builder().build()
                    binding.adView.loadAd(adRequest)
                } else {
                    // Without a connection the ad view is hidden and no request is made. The
                    // listener set below can make it visible again once an ad loads.
                    binding.adView.visibility = View.GONE
                }
                binding.adView.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        binding.adView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PixabayViewHolder).bind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return PixabayViewHolder(
            ItemPixabayBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Counts replaceData calls. It is logged before the increment, so the first call logs 0.
     */
    var count = 0

    fun replaceData(list: List<Hit>) {
        pixabayList = list
        // Replacing the whole list gives no item-level diff, so a full refresh is signalled.
        notifyDataSetChanged()
        Log.e("TAG", "replaceData: $count")
        count++
    }
}
