// Stand-in for com.warkiz.widget.OnSeekChangeListener (indicatorseekbar library, not on Maven Central),
// written from the app's callers; it carries the extra onDragging(float) callback the app overrides.
package com.warkiz.widget;

public interface OnSeekChangeListener {
    /** Progress changed, by the user or by setProgress. */
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);

    /** Progress changed while the user drags the thumb (value in the min..max range). */
    void onDragging(float progress);
}
