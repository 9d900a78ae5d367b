/*
 * Shows a fixed list of WallPaper entries as a scrolling list of images and reports taps to one
 * optional listener. onCreateViewHolder inflates item_profile_background through data binding and
 * keeps the parent's Context, which onBindViewHolder then passes to Glide to load each entry's
 * imageUrl into the holder's ImageView. A tap sends the bound WallPaper and its position to
 * whatever listener itemclick last stored; with none stored, the tap does nothing.
 */
package com.alvavia.backgrounderaser.ui.profilephoto.fragment.profile_background.adapter_profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.ItemProfileDataBinding
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper
import com.alvavia.backgrounderaser.ui.profilephoto.multitouch.OnClickListner

class ProfileBackgroundAdapter(
    var context: Context, val arrayList: List<WallPaper>,

    ) : RecyclerView.Adapter<ProfileBackgroundAdapter.ProfileBackgroundImageViewHolder>() {


    class ProfileBackgroundImageViewHolder(itemProfileDataBinding: ItemProfileDataBinding) :
        RecyclerView.ViewHolder(itemProfileDataBinding.root) {

        var image: ImageView = itemProfileDataBinding.ivBackground

    }


    /**
     * Stays null until itemclick is called; every bound row reads it again on each tap, so setting
     * it after binding still takes effect.
     */
    var onClickListner: OnClickListner? = null


    override fun getItemCount(): Int {
        return arrayList.size
    }

    fun itemclick(onclick: OnClickListner) {
        onClickListner = onclick

    }

    override fun onBindViewHolder(holder: ProfileBackgroundImageViewHolder, position: Int) {

        val pos = arrayList[position]
        Glide.with(context).load(pos.imageUrl).into(holder.image)

        // The click handler captures this row's item and position; it is replaced whenever the
        // holder is rebound to another row.
        holder.image.setOnClickListener {
            onClickListner?.itemClick(pos, position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileBackgroundImageViewHolder {
        val itemBinds = DataBindingUtil.inflate<ItemProfileDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_profile_background,
            parent,
            false
        )
        // Replaces the constructor Context on every holder creation, so Glide is tied to the
        // list's own Context from then on.
        context = parent.context
        return ProfileBackgroundImageViewHolder(itemBinds)
    }


}
