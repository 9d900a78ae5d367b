package com.alvavia.backgrounderaser.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.ui.home.model.Data
import com.alvavia.backgrounderaser.ui.home.model.Imagelist

/**
 * Outer list of titled rows. Each row hosts a horizontal InnerTemplateAdapter over its imagelist.
 */
class TemplateAdapter(
    var list: List<Data>,
    var context: Context,
    var nestedClickListner: NestedClickListner
) :
    RecyclerView.Adapter<TemplateAdapter.templateViewHolder>() {
    // get view holder
    inner class templateViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        var title: TextView =
            itemview.findViewById(R.id.title)

        // get recyclerView
        var rec: RecyclerView = itemview.findViewById(R.id.recImage)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    // bind data
    override fun onBindViewHolder(holder: templateViewHolder, position: Int) {
        val item = list[position]
        // get title
        val title = holder.title
        // set title
        title.text = item?.prop1
        // get data
        // get data
        val data: List<Imagelist?>? = item?.imagelist
        // Stays null when imagelist is null. A null or empty list clears rec.adapter,
        // while the layout manager is replaced on every bind.
        var adapter:InnerTemplateAdapter?=null
        data?.let {
            // The row position is passed so a click can tell which Data the image came from.
            InnerTemplateAdapter(it, nestedClickListner,position)
        }?.let {
            adapter =
                it
        }

        // set layout manager

        // set layout manager
        holder.rec.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // set adapter

        // set adapter
        if (item?.imagelist != null && item.imagelist!!.isNotEmpty()) {
            // if list not empty then set
            holder.rec.adapter = adapter
        } else {
            holder.rec.adapter = null
        }

    }



    // inflate layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): templateViewHolder
    {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.template_item_rec, parent, false)
        return templateViewHolder(view)

    }


}
