/*
 * Icon handler that acts only on release: lifting the finger calls copy on the StickerView, while
 * down and move do nothing.
 */
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public class DoneIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.copy();
    }
}
