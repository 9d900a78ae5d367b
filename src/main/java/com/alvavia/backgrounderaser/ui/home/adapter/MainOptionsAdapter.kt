/*
 * Feeds a RecyclerView of main menu options through data binding. setMainOptions stores the list
 * and refreshes, getItemViewType picks a layout, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder pushes the model, click listener and position into it. The click listener
 * must be set, through setListener or directly, before rows bind, because each bind copies its
 * current value; a later change reaches only rows bound afterwards. Rows that use the first holder
 * also get a background drawable chosen by position from HomeUtils.backgrounds.
 */
package com.alvavia.backgrounderaser.ui.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.ItemMainOptionsBinding
import com.alvavia.backgrounderaser.databinding.ItemMainOptionsTwoBinding
import com.alvavia.backgrounderaser.listeners.ItemClickListener
import com.alvavia.backgrounderaser.ui.home.HomeUtils
import com.alvavia.backgrounderaser.ui.home.model.MainOptionsModel

class MainOptionsAdapter(var context:Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val single: Int

    private val double: Int

    private var optionsList: List<MainOptionsModel>? = null

    var backGroundImage:Int=0

    init {
        single = 1
        double = 2
    }

    var clickListener:ItemClickListener?=null

    /**
     * Every position reports double, so onCreateViewHolder always takes its else branch and only
     * MainOptionsViewHolder rows appear.
     */
    override fun getItemViewType(position: Int): Int {
        return double
    }

    /**
     * Stays zero until setMainOptions has run, so onBindViewHolder never reaches its non-null
     * assertion while the list is unset.
     */
    override fun getItemCount(): Int = if (optionsList==null) 0 else optionsList!!.size


    fun setListener(itemClickListener: ItemClickListener)
    {
        clickListener=itemClickListener
    }

    inner class MainOptionsViewHolder(mainOptionBinding: ItemMainOptionsBinding)
        : RecyclerView.ViewHolder(mainOptionBinding.root) {
        val mainOptionsBinding = mainOptionBinding
        val mainoption = mainOptionBinding.mainOptionsBinding

    }

    inner class MainOptionViewHolderTwo(val itemMainOptionsTwoBinding: ItemMainOptionsTwoBinding) :
        RecyclerView.ViewHolder(itemMainOptionsTwoBinding.root)

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        val model = optionsList!![position]
        when (viewHolder) {
            is MainOptionsViewHolder -> {
                val menuOptionViewHolder = viewHolder as MainOptionsViewHolder
                menuOptionViewHolder.mainOptionsBinding.optionVar = model
                menuOptionViewHolder.mainOptionsBinding.itemClickListener= clickListener
                menuOptionViewHolder.mainOptionsBinding.position=position
                // Indexed by adapter position, so backgrounds needs an entry for every option;
                // with five options, indices 0 to 4 must exist or binding throws.
                val backGroundSelect = HomeUtils.backgrounds[position]

                menuOptionViewHolder.mainOptionsBinding.icon.setBackgroundDrawable(ContextCompat.getDrawable(context, backGroundSelect))

            }
            is MainOptionViewHolderTwo -> {
                val mainOptionViewHolderTwo = viewHolder as MainOptionViewHolderTwo
                mainOptionViewHolderTwo.itemMainOptionsTwoBinding.optionVar = model
                mainOptionViewHolderTwo.itemMainOptionsTwoBinding.itemClickListener = clickListener
                mainOptionViewHolderTwo.itemMainOptionsTwoBinding.position=position

            }
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val mainOptionViewHolderTwo: ItemMainOptionsTwoBinding
        val mainOptionViewHolderOne: ItemMainOptionsBinding
        // Type single maps to the two layout and holder; any other value, including double, maps
        // to item_main_options.
        if (viewType == single) {
            mainOptionViewHolderTwo = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.context),
                R.layout.item_main_options_two,
                viewGroup,
                false
            )
            return MainOptionViewHolderTwo(mainOptionViewHolderTwo)
        } else {
            mainOptionViewHolderOne = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.context),
                R.layout.item_main_options, viewGroup, false
            )
            return MainOptionsViewHolder(mainOptionViewHolderOne)
        }
    }

    /**
     * Keeps the given list reference and redraws every row, which rebinds the listener and
     * positions.
     */
    fun setMainOptions(optionList: List<MainOptionsModel>) {
        this.optionsList = optionList
        notifyDataSetChanged()
    }
}
