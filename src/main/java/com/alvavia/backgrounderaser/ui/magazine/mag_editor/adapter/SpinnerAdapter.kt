/*
 * Backs a spinner whose rows show a SpinnerModel's text with lock and unlock buttons, treating
 * isSelected as the row's locked flag. getCustomView builds each row and wires click handlers that
 * change the shared objects list in place. The last row toggles every row, and lockAll locks it
 * once all rows between the first and the last are locked.
 */
package com.alvavia.backgrounderaser.ui.magazine.mag_editor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.TextView

import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.ui.magazine.mag_editor.MagEditorActivity
import com.alvavia.backgrounderaser.ui.magazine.mag_editor.data.SpinnerModel
import com.alvavia.backgrounderaser.utils.Constants

class SpinnerAdapter(context: Context, resource: Int, var objects: List<SpinnerModel>, var onItemClicked: (String) -> Unit) : ArrayAdapter<SpinnerModel?>(context, resource, objects!!) {
    private val mContext: Context = context
    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            val layoutInflater = LayoutInflater.from(mContext)
            convertView = layoutInflater.inflate(R.layout.simple_list_item_select, null)
            holder = ViewHolder()
            holder.mTextView = convertView.findViewById<View>(R.id.textview_text) as TextView
            holder.unlock = convertView.findViewById<View>(R.id.unlock) as ImageButton?
            holder.lock = convertView.findViewById(R.id.lock)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        // Handlers are set again on every bind, so they capture this call's position and replace
        // those left from the view's earlier row.
        holder.mTextView?.text = objects[position].text
        holder.unlock?.setOnClickListener {
            objects[position].isSelected = true
            MagEditorActivity.currentClipArt?.disableAll()
            // Unlocking the last row marks every row locked, for example all four rows of a
            // four-row list, and refreshes the dropdown.
            if (position == objects!!.size - 1) {
                for (i in objects!!.indices) {
                    objects[i].isSelected = true
                    holder.lock?.visibility = VISIBLE
                    holder.unlock?.visibility = GONE
                    notifyDataSetChanged()
                }

            } else {
                for (i in 1..objects.size-2) {
                    if (objects[i].isSelected && !objects[objects.size-1].isSelected) {
                        objects[i].isSelected = true
                        holder.lock?.visibility = VISIBLE
                        holder.unlock?.visibility = GONE
                        notifyDataSetChanged()
                    }
                }
                // For any other row only that row's flag changes, and its buttons are flipped here
                // directly rather than waiting for a rebind.
                holder.lock?.visibility = VISIBLE
                holder.unlock?.visibility = GONE
            }
            // Runs after both branches, so locking rows 1 and 2 of a four-row list also marks row
            // 3 locked, though without a refresh.
            lockAll()
        }
        holder.lock?.setOnClickListener {
            objects[position].isSelected = false
            // Unlocking the last row clears every flag, while unlocking another row also clears
            // the last row's flag, since not every middle row is still locked.
            if (position == objects.size - 1) {
               for (i in objects!!.indices) {
                    objects[i].isSelected = false
                    holder.unlock?.visibility = VISIBLE
                    holder.lock?.visibility = GONE
                    notifyDataSetChanged()
                }

            } else {
                 for (i in objects!!.indices) {
                     if (i == objects.size - 1 && objects!![objects.size - 1]!!.isSelected) {
                        objects[i].isSelected = false
                        holder.unlock?.visibility = VISIBLE
                        holder.lock?.visibility = GONE
                        notifyDataSetChanged()
                    }
                }
                holder.unlock?.visibility = VISIBLE
                holder.lock?.visibility = GONE
            }
        }
        holder.mTextView?.setOnClickListener {
            // Locked rows ignore text taps, so neither onItemClicked nor
            // Constants.currentTextIndex changes.
            if (!objects[position].isSelected) {
                onItemClicked.invoke(holder.mTextView?.text.toString())
            Constants.currentTextIndex = position}
        }
        // Row 0 gets no visibility update here, so its buttons keep the state from inflation or
        // from earlier clicks on the same view.
        if (position!=0) {
            if (objects[position].isSelected) {
                holder.lock?.visibility = VISIBLE
                holder.unlock?.visibility = GONE

            } else {
                holder.unlock?.visibility = VISIBLE
                holder.lock?.visibility = GONE

            }
        }
        return convertView

    }

    // Locks the last item once every item between the first and the last is locked.
    private fun lockAll(){
        var status=true
        for ((i,item) in objects.withIndex()){
            if (!item.isSelected){
                // Only rows 1 through size-2 count; with two rows the range is empty, so status
                // stays true and the last row is locked.
                if (i in 1..objects.size-2){
                    status=false
                    break
                }

            }
        }
        if (status){
            objects[objects.size-1].isSelected = true
        }

    }

    private inner class ViewHolder {
        var mTextView: TextView? = null
        var unlock: ImageButton? = null
        var lock:ImageButton?=null

    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A non-null convertView is returned without binding, so the closed spinner keeps showing
        // the row it was first built for.
        return if (convertView == null) {
            getCustomView(position, convertView, parent)
        } else convertView
    }


}
