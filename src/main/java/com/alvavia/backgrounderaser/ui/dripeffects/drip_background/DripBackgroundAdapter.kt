/*
 * Shows wallpaper thumbnails in a RecyclerView and keeps track of which one is selected. Each bind
 * loads the thumbnail with Glide and sets a tap handler on it. When the device is online, a tap
 * passes the item and its position to onClickListner, sets isSelected on the whole list by id, and
 * rebinds every row so each selector overlay matches its item's isSelected. When offline, a tap
 * only shows a toast.
 */
package com.alvavia.backgrounderaser.ui.dripeffects.drip_background

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.isDripfirst
import com.alvavia.backgrounderaser.databinding.ItemDripDataBinding
import com.alvavia.backgrounderaser.listeners.BackgroundClickListener
import com.alvavia.backgrounderaser.ui.dripeffects.WalpaperList
import com.alvavia.backgrounderaser.ui.profilephoto.multitouch.OnClickListner
import com.alvavia.backgrounderaser.utils.AppUtils

/**
 * Selection state lives on the WalpaperList items themselves, so this adapter changes the caller's
 * list objects.
 */
class DripBackgroundAdapter(
    var context: Context,
    val arrayList: List<WalpaperList>
) : RecyclerView.Adapter<DripBackgroundAdapter.DripBackgroundImageViewHolder>() {
    var clickListener: BackgroundClickListener? = null

    var onClickListner: OnClickListner? = null
    /**
     * Sets the receiver of the dripitem(list, position) callback that a tap triggers while online.
     */
    fun itemclick(onclick: OnClickListner) {
        onClickListner = onclick
    }

    var flag: Boolean = true

    override fun getItemCount(): Int {
        return arrayList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: DripBackgroundImageViewHolder, position: Int) {
        // The item is captured by the click lambda below, so the tap handler reports the item
        // bound to this row.
        val list = arrayList.get(position)
        Glide.with(context).load(
                list.wallpaperthumbImage
        )
            .apply(RequestOptions().fitCenter())
            .placeholder(R.drawable.place_holder).into(holder.image)
        holder.image.setOnClickListener {
            // The internet check runs at tap time, not bind time, so going offline after binding
            // still blocks the callback.
            if (!AppUtils.isInternetAvailable(context)) {
                AppUtils.showCenterToast(
                    context, context.resources.getString(
                        R.string.please_check_your_internet_connection
                    )
                )
            } else {
                // The callback runs before selection changes, and a null listener skips it.
                onClickListner?.dripitem(list, position)

                // Only the tapped wallpaper stays selected
                for (item in arrayList) {
                    // This compares ids, not positions, so if two items share id 7, tapping either
                    // one selects both.
                    item.isSelected = list.id == item.id
                }

                // A full refresh is needed because the previously selected row could be anywhere;
                // rebinding each row runs the isSelected check below.
                notifyDataSetChanged()

            }



        }
        // isDripfirst is shared state outside this class. The first online bind sets it to false
        // for every later bind.
        if (AppUtils.isInternetAvailable(context)
            && isDripfirst
        ) {
            isDripfirst = false
            arrayList.isNotEmpty()

        }
        // The selector is set on every bind because recycled holders keep their old visibility
        // otherwise.
        if (list.isSelected) {
            holder.selector.visibility = View.VISIBLE
        } else {
            holder.selector.visibility = View.GONE
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DripBackgroundImageViewHolder {
        // The cast needs item_drip_background to generate ItemDripDataBinding. Any other binding
        // would throw ClassCastException.
        val inflater = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_drip_background,
            parent,
            false
        ) as ItemDripDataBinding
        // From here on, Glide loads and toasts use the RecyclerView's context instead of the one
        // passed to the constructor.
        context = parent.context
        return DripBackgroundImageViewHolder(inflater)
    }

    class DripBackgroundImageViewHolder(itemdripDataBinding: ItemDripDataBinding) :
        RecyclerView.ViewHolder(itemdripDataBinding.root) {
        var image: ImageView =
            itemdripDataBinding.ivBackground

        var selector: ImageView =
            itemdripDataBinding.selector


    }


}
