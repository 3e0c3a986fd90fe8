package com.evratix.baseproject.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A row of a list that the server pages: the list screens page by row count or by the last row's id.
 * Rows that are handed between screens parcel their own fields after this base's (it has none).
 */
public class BaseListBean implements Serializable, Parcelable {

    /**
     * Fixed, so rows serialized earlier still read back once the class is recompiled.
     */
    private static final long serialVersionUID = 1L;

    public BaseListBean() {
    }

    /**
     * Reads nothing, matching writeToParcel; a subclass reads its own fields after calling this.
     */
    protected BaseListBean(Parcel in) {
    }

    /** The id a next page starts after; rows without their own id page by count. */
    public Long getMaxId() {
        return 0L;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
