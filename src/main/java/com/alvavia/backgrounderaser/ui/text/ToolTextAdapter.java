/*
 * Shows a fixed list of text tools in a RecyclerView. The constructor builds the list, and each
 * tool is a label and an icon. The list order fixes the positions the callback receives, so
 * callers map a position to a tool by that order. The selection is the single index
 * currentNumberTool, which starts at -1 so nothing is highlighted. A tap updates it, rebinds the
 * affected cells and then invokes the callback.
 */
package com.alvavia.backgrounderaser.ui.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.databinding.ItemToolTextBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The tool bar of the text panels. Positions: 0 add text, 1 colour, 2 background, 3 shadow,
 * 4 font, 5 align; the sticker-maker form (whatsApp = true) stops at 4. A tap stores the
 * position as the current tool, highlights it and hands it to the callback.
 */
public class ToolTextAdapter extends RecyclerView.Adapter<ToolTextAdapter.ToolHolder> {
    private final Context context;
    private final Function1<Integer, Unit> callback;
    /**
     * Entries hold resource ids. With whatsApp true the align entry is left out, giving 5 items
     * instead of 6.
     */
    private final ArrayList<ToolModel> tools = new ArrayList<>();
    /**
     * -1 never equals a position, so until the first tap every cell binds in black.
     */
    private int currentNumberTool = -1;

    public ToolTextAdapter(Context context, Function1<Integer, Unit> callback) {
        this(context, false, callback);
    }

    public ToolTextAdapter(Context context, boolean whatsApp, Function1<Integer, Unit> callback) {
        this.context = context;
        this.callback = callback;
        tools.add(new ToolModel(R.string.text_tool_add, R.drawable.ic_add_text_icon));
        tools.add(new ToolModel(R.string.text_tool_color, R.drawable.ic_color_two));
        tools.add(new ToolModel(R.string.text_tool_background, R.drawable.ic_color_picker));
        tools.add(new ToolModel(R.string.text_tool_shadow, R.drawable.ic_shadow_icon));
        tools.add(new ToolModel(R.string.text_tool_font, R.drawable.ic_text));
        if (!whatsApp) {
            tools.add(new ToolModel(R.string.text_tool_align, R.drawable.ic_text_align_center));
        }
    }

    /**
     * The position of the last tapped tool, or -1 before any tap.
     */
    public int getCurrentNumberTool() {
        return currentNumberTool;
    }

    @NonNull
    @Override
    public ToolHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ToolHolder(ItemToolTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ToolHolder holder, int position) {
        ToolModel tool = tools.get(position);
        holder.binding.tvTool.setText(tool.name);
        holder.binding.imageTool.setImageResource(tool.icon);
        // The same colour goes to the label and the icon tint, so a selected tool's text and icon
        // change together.
        int color = ContextCompat.getColor(context, position == currentNumberTool ? R.color.color_3cc2f5_legend : R.color.black);
        holder.binding.tvTool.setTextColor(color);
        ImageViewCompat.setImageTintList(holder.binding.imageTool, ColorStateList.valueOf(color));
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            int old = currentNumberTool;
            currentNumberTool = pos;
            // Before the first tap old is -1; notifying that position would be outside the list,
            // hence the check.
            if (old >= 0) {
                notifyItemChanged(old);
            }
            notifyItemChanged(pos);
            // Tapping the already selected tool still rebinds it and still fires the callback.
            callback.invoke(pos);
        });
    }

    @Override
    public int getItemCount() {
        return tools.size();
    }

    static class ToolHolder extends RecyclerView.ViewHolder {
        final ItemToolTextBinding binding;

        ToolHolder(ItemToolTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds resource ids only; the string and drawable are resolved when the cell is bound.
     */
    private static class ToolModel {
        final int name;
        final int icon;

        ToolModel(int name, int icon) {
            this.name = name;
            this.icon = icon;
        }
    }
}
