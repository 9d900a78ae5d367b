/*
 * RecyclerView adapter that binds a list of ShareModel into rows inflated from item_share through
 * data binding. setShareOptions supplies the list and setClickListener supplies the listener. Each
 * row receives its model, the listener and its own position, so a click can report the index that
 * the share logic maps to a target.
 */
package com.alvavia.backgrounderaser.ui.share.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.ItemShareBinding
import com.alvavia.backgrounderaser.listeners.ItemClickListener
import com.alvavia.backgrounderaser.ui.share.model.ShareModel

class ShareAdapter : RecyclerView.Adapter<ShareAdapter.ShareOptionsViewHolder>() {
    /**
     * Stays null until setShareOptions is called, and getItemCount reports 0 until then.
     */
    private var optionsList: List<ShareModel>? = null
    /**
     * Rows already bound keep the listener they had until they are bound again.
     */
    private var itemClickListener: ItemClickListener? = null

    inner class ShareOptionsViewHolder(mainOptionBinding: ItemShareBinding) : RecyclerView.ViewHolder(
        mainOptionBinding.root
    ) {
        val shareOptionsBinding = mainOptionBinding
    }

    fun setClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    fun setShareOptions(optionList: List<ShareModel>?) {
        this.optionsList = optionList
        // Rebinds every row, because the whole list is replaced.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int):ShareOptionsViewHolder {
        val shareView = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(viewGroup.context), R.layout.item_share, viewGroup, false)
        // The cast holds only while item_share generates ItemShareBinding; any other binding type
        // throws ClassCastException.
        val activityBinding = shareView as ItemShareBinding
        return ShareOptionsViewHolder(activityBinding)
    }

    override fun getItemCount(): Int {
        return optionsList?.size ?: 0
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(shareOptionsViewHolder: ShareOptionsViewHolder, position: Int) {
        // A local copy lets the nullable mutable property be smart-cast.
        val optionsList = optionsList
        if (optionsList != null) {
            val viewModel = optionsList[position]
            shareOptionsViewHolder.shareOptionsBinding.sharemodel = viewModel
            // The text is set directly from the string resource id in name, in addition to the
            // binding's model.
            shareOptionsViewHolder.shareOptionsBinding.root.findViewById<TextView>(R.id.tv_share_name).setText(viewModel.name)
            shareOptionsViewHolder.shareOptionsBinding.itemClickListener = itemClickListener
            // The position is fixed at bind time, which is why the RecyclerView lint is
            // suppressed.
            shareOptionsViewHolder.shareOptionsBinding.position = position
        }

    }
}
