package com.evratix.baseproject.widget.recycleview;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A staggered grid of spanCount columns (or rows) laid out in the given orientation.
 */
public class CustomStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public CustomStaggeredGridLayoutManager(int spanCount, int orientation) {
        // This behaves exactly as the base class. Both arguments pass through unchanged.
        super(spanCount, orientation);
    }
}
