/*
 * Holds one fixed list of thirty colour strings, filled once in the private constructor and handed
 * out through getInstance.
 */
package com.alvavia.backgrounderaser.ui.text;

import java.util.ArrayList;

/**
 * The suggested colours of the text tools, as six hex digits without '#'. The colour lists show
 * them in this order, so an index from ColorAdapterText.ColorSelectCallback.selectColor is an
 * index into getAllData().
 */
public class ColorDataSource {
    private final ArrayList<String> colors = new ArrayList<>();

    private ColorDataSource() {
        createData();
    }

    /**
     * The holder class is loaded on the first getInstance call, and JVM class initialisation runs
     * once even with several threads, so exactly one instance is built.
     */
    private static class SingletonHelper {
        private static final ColorDataSource INSTANCE = new ColorDataSource();
    }

    public static ColorDataSource getInstance() {
        return SingletonHelper.INSTANCE;
    }

    private void createData() {
        String[] values = {
                "000000", "FFFFFF", "808080", "C0C0C0", "FF0000", "800000", "FF5722", "FF9800",
                "FFC107", "FFEB3B", "CDDC39", "8BC34A", "4CAF50", "008000", "009688", "00FFFF",
                "03A9F4", "2196F3", "0000FF", "000080", "3F51B5", "673AB7", "9C27B0", "800080",
                "E91E63", "FF1493", "FFC0CB", "795548", "FFD700", "607D8B"
        };
        // The values are appended in array order, which is the order the colour cells show.
        for (String value : values) {
            colors.add(value);
        }
    }

    /**
     * The shared list itself, not a copy.
     */
    public ArrayList<String> getAllData() {
        return colors;
    }
}
