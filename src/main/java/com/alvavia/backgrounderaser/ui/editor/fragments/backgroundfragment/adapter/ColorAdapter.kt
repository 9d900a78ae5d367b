/*
 * Shows one swatch for each entry of EditorUtils.colorsArray and reports taps through the
 * onItemClicked lambda passed in at construction. Each row is a plain View inflated from
 * item_color_background, and its look and click handler are set when the row is bound.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.ui.editor.EditorUtils

class ColorAdapter(
    var context: Context,
    var onItemClicked : (Int)-> Unit
) : RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {

    override fun getItemCount(): Int {
        return EditorUtils.colorsArray.size
    }

    override fun onBindViewHolder(
        colorViewHolder: ColorViewHolder,
        i: Int
    ) {
        // Position 0 shows the border drawable instead of a fill color, yet tapping it still
        // reports colorsArray[0].
        if (i == 0) {
            colorViewHolder.colorView?.background =
                ContextCompat.getDrawable(context, R.drawable.border)
        } else {
            // Entries are resolved with ContextCompat.getColor, so colorsArray holds color
            // resource ids rather than ARGB values.
            colorViewHolder.colorView?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    EditorUtils.colorsArray[i]
                )
            )
        }
        // Every bind replaces the old listener, so a recycled view reports the entry for its
        // current i; the callback gets the resource id, not the resolved color.
        colorViewHolder.colorView?.setOnClickListener {
            onItemClicked.invoke(EditorUtils.colorsArray.get(i))
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int
    ): ColorViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_color_background, viewGroup, false)
        return ColorViewHolder(view)
    }



    inner class ColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Nullable because findViewById returns null when the layout lacks view_color; the ?.
         * calls in onBindViewHolder then do nothing.
         */
        var colorView: View? = view.findViewById(R.id.view_color)

    }


}
