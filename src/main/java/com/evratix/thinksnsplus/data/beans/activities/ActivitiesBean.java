/*
 * Holds one event and passes it between Android components either as a Serializable or as a
 * Parcelable. The parcel path is a pair: writeToParcel writes six values, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order. Any field added must go
 * into both at the same position. Only wantJoin and want_joins_count have setters, so they are the
 * only fields the app can change after loading.
 */
package com.evratix.thinksnsplus.data.beans.activities;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * An event: its id and title, its city and category, whether the signed-in user wants to join it
 * and how many want to.
 */
public class ActivitiesBean implements Serializable, Parcelable {

    public static final long serialVersionUID = 1L;

    /**
     * Boxed so an event without an id stays null; writeValue and readValue carry that null through
     * the parcel, which writeLong could not.
     */
    private Long id;
    private String title;
    private String city;
    private long category_id;
    private boolean wantJoin;
    private int want_joins_count;

    public ActivitiesBean() {
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCity() {
        return city;
    }

    public long getCategory_id() {
        return category_id;
    }

    public int getWant_joins_count() {
        return want_joins_count;
    }

    public void setWant_joins_count(int want_joins_count) {
        this.want_joins_count = want_joins_count;
    }

    /**
     * Kotlin reads and writes this as isWantJoin.
     */
    public boolean isWantJoin() {
        return wantJoin;
    }

    public void setWantJoin(boolean wantJoin) {
        this.wantJoin = wantJoin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.title);
        dest.writeString(this.city);
        dest.writeLong(this.category_id);
        // No boolean is written here: true goes as byte 1 and false as 0, and the constructor
        // reads any non-zero byte as true.
        dest.writeByte(this.wantJoin ? (byte) 1 : (byte) 0);
        dest.writeInt(this.want_joins_count);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ActivitiesBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.city = in.readString();
        this.category_id = in.readLong();
        this.wantJoin = in.readByte() != 0;
        this.want_joins_count = in.readInt();
    }

    public static final Creator<ActivitiesBean> CREATOR = new Creator<ActivitiesBean>() {
        @Override
        public ActivitiesBean createFromParcel(Parcel source) {
            return new ActivitiesBean(source);
        }

        @Override
        public ActivitiesBean[] newArray(int size) {
            return new ActivitiesBean[size];
        }
    };
}
