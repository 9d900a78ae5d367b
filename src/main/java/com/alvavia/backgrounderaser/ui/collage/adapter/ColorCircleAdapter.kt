/*
 * Shows the collage color palette from EditorUtils.collageColorsArray as a row of circles and
 * passes the tapped entry to the onItemClicked callback. The item count equals that array's size.
 * Each holder looks up its view_color view once, in init, and binding only sets that view's
 * background and click handler.
 */
package com.alvavia.backgrounderaser.ui.collage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.ui.editor.EditorUtils

class ColorCircleAdapter(var context: Context, var onItemClicked: (color: Int) -> Unit) :
    RecyclerView.Adapter<ColorCircleAdapter.ColorViewHolder>() {
    override fun getItemCount(): Int {
        return EditorUtils.collageColorsArray.size
    }

    override fun onBindViewHolder(colorViewHolder: ColorViewHolder, i: Int) {

        // the first item shows a bordered drawable instead of a plain color
        if (i == 0) {
            colorViewHolder.colorView?.background =
                ContextCompat.getDrawable(context, R.drawable.border)
        } else {
            // Array entries are color resource IDs, so they are resolved through
            // ContextCompat.getColor before being drawn.
            colorViewHolder.colorView?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    EditorUtils.collageColorsArray[i]
                )
            )
        }

        colorViewHolder.colorView?.setOnClickListener {
            // The callback receives the raw array entry, which is a resource ID and not the
            // resolved color value. This also holds for item 0, which shows the border drawable.
            onItemClicked.invoke(
                EditorUtils.collageColorsArray[i]
            )
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ColorViewHolder {
        return ColorViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_color_circle, viewGroup, false)
        )
    }

    inner class ColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var colorView: View? = null

        init {
            colorView = view.findViewById<View>(R.id.view_color)

        }
    }
}
