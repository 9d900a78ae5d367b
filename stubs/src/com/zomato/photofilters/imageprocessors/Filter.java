// Stand-in for com.zomato.photofilters.imageprocessors.Filter (AndroidPhotoFilters, not on Maven Central):
// a named colour transform. processFilter applies a 4x5 colour matrix in Java (no native library).
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class Filter {
    private String name;
    private final ColorMatrix matrix;

    public Filter(String name, ColorMatrix matrix) {
        this.name = name;
        this.matrix = matrix;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The colour matrix this filter applies; null means the image is returned unchanged. */
    public ColorMatrix getColorMatrix() {
        return matrix;
    }

    /**
     * Returns the filtered image: a mutable ARGB_8888 bitmap the size of inputImage, drawn through
     * this filter's colour matrix. Alpha is kept, so a cut-out stays transparent around the person.
     * A null input gives null.
     */
    public Bitmap processFilter(Bitmap inputImage) {
        if (inputImage == null) {
            return null;
        }
        // Draws into a new bitmap and leaves inputImage untouched, whereas the library filters the
        // passed bitmap in place and so needs a mutable copy.
        Bitmap out = Bitmap.createBitmap(inputImage.getWidth(), inputImage.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        if (matrix != null) {
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        }
        canvas.drawBitmap(inputImage, 0f, 0f, paint);
        return out;
    }
}
