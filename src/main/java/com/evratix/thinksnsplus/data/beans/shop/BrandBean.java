/*
 * Holds a brand read-only and passes it between components as a Parcelable. writeToParcel writes
 * id, name and avatar in that order, and the Parcel constructor, called through CREATOR, reads
 * them back in the same order, so the two must always change together.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.thinksnsplus.data.beans.Avatar;

/**
 * A goods brand: its id, name and logo.
 */
public class BrandBean implements Parcelable {

    private Long id;
    private String name;
    private Avatar avatar;

    public BrandBean() {
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        // Avatar goes through Java serialization inside the parcel; writeSerializable takes a
        // Serializable, so Avatar must implement it for this call to compile.
        dest.writeSerializable(avatar);
    }

    protected BrandBean(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        avatar = (Avatar) in.readSerializable();
    }

    public static final Creator<BrandBean> CREATOR = new Creator<BrandBean>() {
        @Override
        public BrandBean createFromParcel(Parcel source) {
            return new BrandBean(source);
        }

        @Override
        public BrandBean[] newArray(int size) {
            return new BrandBean[size];
        }
    };
}
