package com.fenrerix.shortvideo.interfaces;

import com.fenrerix.shortvideo.view.RangeSeekBarView;

/**
 * Told of a trim bar's thumb: made, drag started, dragged, drag ended; index 0 is the start thumb.
 */
public interface RangeSeekBarListener {

    /**
     * index 0 is the start thumb and 1 the end thumb. value is that thumb's value.
     */
    void onCreate(RangeSeekBarView rangeSeekBarView, int index, float value);

    /**
     * Called while a thumb is dragged, with its new value.
     */
    void onSeek(RangeSeekBarView rangeSeekBarView, int index, float value);

    void onSeekStart(RangeSeekBarView rangeSeekBarView, int index, float value);

    void onSeekStop(RangeSeekBarView rangeSeekBarView, int index, float value);
}
