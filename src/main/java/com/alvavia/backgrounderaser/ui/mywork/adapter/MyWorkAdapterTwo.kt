/*
 * Shows a list of MyWorkModel entries in a RecyclerView, with one data-bound item_my_work row per
 * entry. The owner passes in the list and a click listener through the two setters.
 * onCreateViewHolder inflates the binding and wraps it in MyWorkItemViewHolder. onBindViewHolder
 * then puts the entry, its position and the listener into that binding.
 */
package com.alvavia.backgrounderaser.ui.mywork.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.ItemMyWorkBinding
import com.alvavia.backgrounderaser.listeners.MyWorkClickListener
import com.alvavia.backgrounderaser.ui.mywork.model.MyWorkModel

class MyWorkAdapterTwo(private val activity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val AD_DISPLAY_FREQUENCY = 5
    private val ITEM_VIEW_TYPE = 0
    private val AD_ITEM_VIEW_TYPE = 1

    private var list: List<MyWorkModel>? = null
    private var myWorkClickListener: MyWorkClickListener? = null

    fun setClickListener(myWorkClickListener: MyWorkClickListener) {
        this.myWorkClickListener = myWorkClickListener
    }

    fun setMyWorkList(list: List<MyWorkModel>) {
        this.list = list
    }

    /**
     * setMyWorkList must be called before the RecyclerView asks for a count, because list is read
     * with !! and an unset list throws.
     */
    override fun getItemCount(): Int {
        return list!!.size
    }

    /**
     * Every position reports ITEM_VIEW_TYPE, so the check in onBindViewHolder always passes and
     * every holder is a MyWorkItemViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return ITEM_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == ITEM_VIEW_TYPE) {
            val myWorkData = list!![position]
            val myWorkItemViewHolder = holder as MyWorkItemViewHolder
            myWorkItemViewHolder.myWorkBinding.model = myWorkData
            myWorkItemViewHolder.myWorkBinding.position = position
            // The listener is copied into the binding at bind time, so a listener set later
            // reaches only rows bound afterwards.
            myWorkItemViewHolder.myWorkBinding.clicklistener = myWorkClickListener
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_my_work,
            parent,
            false
        )
        val binding1 = binding as ItemMyWorkBinding
        return MyWorkItemViewHolder(binding1)
    }
}
