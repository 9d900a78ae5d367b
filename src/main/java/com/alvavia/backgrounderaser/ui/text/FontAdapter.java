/*
 * Lists FontDataSource's fonts in a RecyclerView, each name shown in its own typeface. Typefaces
 * are loaded from assets/font once per file name and kept in a map for the adapter's lifetime. The
 * highlight is the single index numberFont. A tap changes it, rebinds the old and new cells so
 * their colours swap, then calls the callback. setNumberFont changes the index without notifying,
 * so the caller has to refresh the list itself.
 */
package com.alvavia.backgrounderaser.ui.text;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.databinding.ItemFontBinding;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The font row: one cell per FontDataSource font, its name drawn in that font. numberFont is
 * the highlighted position; a tap moves the highlight and hands the position to the callback.
 */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontHolder> {
    private final Context context;
    private final Function1<Integer, Unit> callback;
    /**
     * Fetched once when the adapter is created; adapter positions index straight into it and are
     * the values handed to the callback.
     */
    private final ArrayList<Font> fonts = FontDataSource.getInstance().getAllFonts();
    /**
     * Keyed by asset file name, so rebinding a cell reuses the loaded typeface instead of reading
     * the asset again.
     */
    private final HashMap<String, Typeface> typefaces = new HashMap<>();
    private int numberFont;

    public FontAdapter(Context context, Function1<Integer, Unit> callback) {
        this.context = context;
        this.callback = callback;
    }

    public int getNumberFont() {
        return numberFont;
    }

    public void setNumberFont(int numberFont) {
        this.numberFont = numberFont;
    }

    private Typeface typeface(String file) {
        Typeface typeface = typefaces.get(file);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "font/" + file);
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT;
            }
            typefaces.put(file, typeface);
        }
        return typeface;
    }

    @NonNull
    @Override
    public FontHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FontHolder(ItemFontBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FontHolder holder, int position) {
        Font font = fonts.get(position);
        holder.binding.tvFont.setText(font.getFontName());
        holder.binding.tvFont.setTypeface(typeface(font.getFont()));
        holder.binding.tvFont.setTextColor(ContextCompat.getColor(context,
                position == numberFont ? R.color.color_3cc2f5_legend : R.color.black));
        holder.itemView.setOnClickListener(v -> {
            // The holder's current position is used, not the bound one, because items may have
            // moved since binding. NO_POSITION means the holder is being removed, so the tap is
            // ignored.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            int old = numberFont;
            numberFont = pos;
            // Both cells are rebound, so the old one turns black and the new one takes the
            // highlight colour. If old equals pos, the same cell is simply rebound twice.
            notifyItemChanged(old);
            notifyItemChanged(pos);
            callback.invoke(pos);
        });
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    static class FontHolder extends RecyclerView.ViewHolder {
        final ItemFontBinding binding;

        FontHolder(ItemFontBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
