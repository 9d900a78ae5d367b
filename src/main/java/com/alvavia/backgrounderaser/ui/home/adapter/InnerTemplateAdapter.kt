/*
 * Shows a row of thumbnails from a list of Imagelist entries, loading each one with Glide into the
 * image view of inner_template_item and showing place_holder while it loads. A tap passes the
 * tapped entry to the NestedClickListner together with positionnew, which is fixed when the
 * adapter is built. The listener therefore learns which outer row the tap came from, not the index
 * inside this row.
 */
package com.alvavia.backgrounderaser.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.ui.home.model.Imagelist

class InnerTemplateAdapter(
    var list: List<Imagelist?>,
    var nestedClickListner: NestedClickListner,
    var positionnew: Int
) :
    RecyclerView.Adapter<InnerTemplateAdapter.ViewHolderInner>() {
    // get view holder
    inner class ViewHolderInner(itemview: View) : RecyclerView.ViewHolder(itemview) {
    }

    override fun getItemCount(): Int {
        return list.size
    }

    // bind data
    override fun onBindViewHolder(holder: ViewHolderInner, position: Int) {
        val item = list[position]
        val imageView: ImageView? =
            holder.itemView?.findViewById(R.id.image)
        // Binding is skipped when the inflated layout has no view with id image.
        if (imageView != null) {
            Glide.with(imageView.context)
                .load(item?.thumbnail)
                .placeholder(R.drawable.place_holder)
                .into(imageView);
            imageView.setOnClickListener {
                // Taps on null entries do nothing.
                if (item != null) {
                    nestedClickListner.getItem(item,positionnew)
                }
            }
        }

    }



    // inflate layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderInner
    {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.inner_template_item, parent, false)
        return ViewHolderInner(view)

    }


}
