package com.evratix.thinksnsplus.data.beans;

/**
 * What a search history entry belongs to: the search of everything, or of goods.
 */
public enum SearchModel {
    HISTORY_MODE_ALL(0),
    HISTORY_MODE_GOODS(1);

    /**
     * Each mode carries its own number, so reordering the constants does not change a mode's
     * value.
     */
    public final int value;

    SearchModel(int value) {
        this.value = value;
    }
}
