/*
 * Binds the zoom icon to the StickerView: a press does nothing, every move passes the event on to
 * StickerView, and lifting the finger reports the finished zoom.
 */
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/**
 * Dragging the icon scales and rotates the selected sticker about its centre.
 */
public class ZoomIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        // Nothing is reported without a listener or without a current sticker.
        if (stickerView.getOnStickerOperationListener() != null && stickerView.getCurrentSticker() != null) {
            stickerView.getOnStickerOperationListener().onStickerZoomFinished(stickerView.getCurrentSticker());
        }
    }
}
