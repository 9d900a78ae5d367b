/*
 * Lists the entries of EditorUtils.colorsArray as swatches and passes the tapped entry to the
 * onItemClicked callback.
 */
package com.alvavia.backgrounderaser.ui.editor.newbg.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.ui.editor.EditorUtils

class ColorAdapter(var context: Context, var onItemClicked: (color: Int) -> Unit) :
    RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {
    override fun getItemCount(): Int {
        return EditorUtils.colorsArray.size
    }

    override fun onBindViewHolder(colorViewHolder: ColorViewHolder, i: Int) {
        // Row 0 gets the border drawable instead of a fill. Every other row replaces the whole
        // background with the resolved color, which also removes the border from a recycled row-0
        // view.
        if (i == 0) {
            colorViewHolder.colorView?.background = ContextCompat.getDrawable(context, R.drawable.border)
        } else {
            colorViewHolder.colorView?.setBackgroundColor(ContextCompat.getColor(context, EditorUtils.colorsArray[i]))
        }
        // The callback receives the raw colorsArray entry, which is the same value resolved
        // through ContextCompat.getColor above, together with the index captured at bind time.
        colorViewHolder.colorView?.setOnClickListener { v: View? -> onItemClicked(EditorUtils.colorsArray[i]) }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ColorViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_color_background, viewGroup, false)
        return ColorViewHolder(view)
    }

    inner class ColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var colorView: View? = null

        init {
            colorView = view.findViewById(R.id.view_color)
        }
    }
}
