/*
 * Builds each cell from its position. getItemViewType decides between the pick, no-colour and
 * colour cells, and fixedCells gives the offset between adapter positions and colour indices, so
 * every conversion goes through it. Colour cells draw a circle background whose border shows the
 * selection held in selectedColor. A tap changes selectedColor, redraws only the old and new
 * cells, then reports to the callback.
 */
package com.alvavia.backgrounderaser.ui.text;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavia.backgrounderaser.databinding.ItemColorBinding;
import com.alvavia.backgrounderaser.databinding.ItemNoColorBinding;
import com.alvavia.backgrounderaser.databinding.ItemPickColorBinding;

import java.util.ArrayList;

/**
 * The colour row of the text tools: a "pick colour" cell first, then (when setNoColor(true)) a
 * "no colour" cell, then the ColorDataSource colours. A tap on a colour reports its index in
 * ColorDataSource, not the colour value, and highlights the cell.
 */
public class ColorAdapterText extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_PICK = 0;
    private static final int TYPE_NO_COLOR = 1;
    private static final int TYPE_COLOR = 2;

    private final ColorSelectCallback callback;
    /**
     * This is the list from ColorDataSource itself, so colour indices here and in callers refer to
     * the same entries.
     */
    private final ArrayList<String> colors = ColorDataSource.getInstance().getAllData();
    private boolean noColor;
    /**
     * An index into colors, not an adapter position; -1 means no colour is highlighted.
     */
    private int selectedColor = -1;

    public ColorAdapterText(ColorSelectCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows or hides the "no colour" cell. The highlight is cleared.
     */
    public void setNoColor(boolean noColor) {
        this.noColor = noColor;
        this.selectedColor = -1;
        // The no-colour cell shifts every colour cell by one position, so the whole list is
        // redrawn.
        notifyDataSetChanged();
    }

    /**
     * With the no-colour cell shown, colour index 3 sits at adapter position 5; without it, it
     * sits at position 4.
     */
    private int fixedCells() {
        return noColor ? 2 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_PICK;
        }
        if (noColor && position == 1) {
            return TYPE_NO_COLOR;
        }
        return TYPE_COLOR;
    }

    @Override
    public int getItemCount() {
        return colors.size() + fixedCells();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if (viewType == TYPE_PICK) {
            view = ItemPickColorBinding.inflate(inflater, parent, false).getRoot();
        } else if (viewType == TYPE_NO_COLOR) {
            view = ItemNoColorBinding.inflate(inflater, parent, false).getRoot();
        } else {
            view = ItemColorBinding.inflate(inflater, parent, false).getRoot();
        }
        // The cells need no view lookups, only a background and a click listener, so a bare holder
        // is enough.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_PICK) {
            holder.itemView.setOnClickListener(v -> callback.pickColor());
            return;
        }
        if (type == TYPE_NO_COLOR) {
            holder.itemView.setOnClickListener(v -> {
                int old = selectedColor;
                selectedColor = -1;
                if (old >= 0) {
                    // Turns the colour index back into its adapter position so that cell is
                    // redrawn without the highlight.
                    notifyItemChanged(old + fixedCells());
                }
                callback.setNoColor();
            });
            return;
        }
        final int colorIndex = position - fixedCells();
        float density = holder.itemView.getResources().getDisplayMetrics().density;
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        // The stored values carry no '#', which Color.parseColor needs.
        circle.setColor(Color.parseColor("#" + colors.get(colorIndex)));
        boolean selected = colorIndex == selectedColor;
        // The border is 3 dp when selected and 1 dp otherwise, converted to pixels by the screen
        // density.
        circle.setStroke((int) ((selected ? 3 : 1) * density), selected ? Color.parseColor("#3CC2F5") : Color.LTGRAY);
        holder.itemView.setBackground(circle);
        holder.itemView.setSelected(selected);
        holder.itemView.setOnClickListener(v -> {
            int old = selectedColor;
            // Redrawing both the old and the new position leaves only the tapped circle
            // highlighted.
            selectedColor = colorIndex;
            if (old >= 0) {
                notifyItemChanged(old + fixedCells());
            }
            notifyItemChanged(colorIndex + fixedCells());
            callback.selectColor(colorIndex);
        });
    }

    public interface ColorSelectCallback {
        /**
         * @param color index into ColorDataSource.getInstance().getAllData()
         */
        void selectColor(int color);

        void pickColor();

        void setNoColor();
    }
}
