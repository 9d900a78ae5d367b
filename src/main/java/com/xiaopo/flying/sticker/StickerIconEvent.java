package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/**
 * What a corner icon of the StickerView does while a finger is on it. The view calls down once,
 * move for every move event, and up when the finger lifts.
 */
public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
