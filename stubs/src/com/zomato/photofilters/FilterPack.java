// Stand-in for com.zomato.photofilters.FilterPack (AndroidPhotoFilters, not on Maven Central): the
// ready-made list of photo filters, each a colour matrix built here (own values, one per name).
package com.zomato.photofilters;

import android.content.Context;
import android.graphics.ColorMatrix;

import com.zomato.photofilters.imageprocessors.Filter;

import java.util.ArrayList;
import java.util.List;

public final class FilterPack {

    private FilterPack() {
    }

    /**
     * Sixteen filters in the order the filter list shows their names: Origin (a light warm
     * contrast and tint, so even the first tile changes the image), then tinted, faded, toned and
     * monochrome looks.
     */
    public static List<Filter> getFilterPack(Context context) {
        // The context is never used here, while the library loads the vignette images of some
        // filters through it.
        List<Filter> filters = new ArrayList<>();
        filters.add(new Filter("Origin", tinted(contrast(1.1f, 5f, 0f, -5f), 0.08f, 0xFFC896)));
        filters.add(new Filter("Struck", tinted(scaleOffset(1.2f, 1.0f, 0.8f, 10f, 0f, -10f), 0.15f, 0xFF6633)));
        filters.add(new Filter("Clarendon", tinted(contrast(1.35f, -10f, 0f, 15f), 0.15f, 0x3399FF)));
        filters.add(new Filter("Oldman", tinted(sepia(), 0.10f, 0x704214)));
        filters.add(new Filter("Mars", tinted(scaleOffset(1.3f, 0.8f, 0.7f, 25f, 0f, 0f), 0.20f, 0xC1440E)));
        filters.add(new Filter("Rise", tinted(scaleOffset(1.1f, 1.05f, 0.9f, 30f, 20f, 0f), 0.15f, 0xFFD27F)));
        filters.add(new Filter("April", tinted(saturation(1.5f, 10f, -5f, 20f), 0.15f, 0xFF99CC)));
        filters.add(new Filter("Amazon", tinted(scaleOffset(0.8f, 1.2f, 0.9f, 0f, 20f, 0f), 0.20f, 0x2E8B57)));
        filters.add(new Filter("Starlit", tinted(contrast(1.5f, -30f, -30f, -10f), 0.20f, 0x191970)));
        filters.add(new Filter("Whisper", tinted(saturation(0.4f, 30f, 30f, 30f), 0.20f, 0xF0F0FF)));
        filters.add(new Filter("Lime", tinted(scaleOffset(0.9f, 1.25f, 0.7f, 0f, 25f, 0f), 0.20f, 0x9ACD32)));
        filters.add(new Filter("Haan", tinted(saturation(1.3f, 0f, 15f, 0f), 0.15f, 0xFFA500)));
        filters.add(new Filter("Bluemess", tinted(scaleOffset(0.8f, 0.9f, 1.3f, 0f, 0f, 30f), 0.20f, 0x4169E1)));
        filters.add(new Filter("Adele", tinted(saturation(0.0f, 0f, 0f, 0f), 0.10f, 0x808080)));
        filters.add(new Filter("Cuz", tinted(invertTint(), 0.10f, 0xFFFF00)));
        filters.add(new Filter("Metropolis", tinted(saturation(0.2f, -10f, 0f, 20f), 0.15f, 0x2F4F4F)));
        return filters;
    }

    /**
     * The look followed by a blend of amount toward the tint colour (0xRRGGBB), so every filter
     * moves every colour, pure red and white included.
     */
    private static ColorMatrix tinted(ColorMatrix look, float amount, int tint) {
        float k = 1f - amount;
        look.postConcat(scaleOffset(k, k, k,
                amount * ((tint >> 16) & 0xFF), amount * ((tint >> 8) & 0xFF), amount * (tint & 0xFF)));
        return look;
    }

    private static ColorMatrix scaleOffset(float r, float g, float b, float ro, float go, float bo) {
        return new ColorMatrix(new float[]{
                r, 0, 0, 0, ro,
                0, g, 0, 0, go,
                0, 0, b, 0, bo,
                0, 0, 0, 1, 0});
    }

    /** Contrast about mid-grey, then per-channel offsets. */
    private static ColorMatrix contrast(float c, float ro, float go, float bo) {
        float t = 128f * (1f - c);
        return scaleOffset(c, c, c, t + ro, t + go, t + bo);
    }

    private static ColorMatrix saturation(float s, float ro, float go, float bo) {
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(s);
        m.postConcat(scaleOffset(1f, 1f, 1f, ro, go, bo));
        return m;
    }

    private static ColorMatrix sepia() {
        return new ColorMatrix(new float[]{
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1, 0});
    }

    private static ColorMatrix invertTint() {
        return new ColorMatrix(new float[]{
                -0.8f, 0, 0, 0, 230,
                0, -0.8f, 0, 0, 220,
                0, 0, -0.8f, 0, 255,
                0, 0, 0, 1, 0});
    }
}
