/*
 * Carries a third-party sign-in's provider and access token between Android components by writing
 * both strings into a Parcel and reading them back in the same order through CREATOR.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A third-party sign-in handed to the phone binding screen: the provider and its access token.
 */
public class ThridInfoBean implements Parcelable {
    public String provider;
    public String access_token;

    public ThridInfoBean() {
    }

    /**
     * Must read provider and then access_token, the order writeToParcel writes them; swapping one
     * side swaps the two values.
     */
    protected ThridInfoBean(Parcel in) {
        provider = in.readString();
        access_token = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(provider);
        dest.writeString(access_token);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ThridInfoBean> CREATOR = new Creator<ThridInfoBean>() {
        @Override
        public ThridInfoBean createFromParcel(Parcel in) {
            return new ThridInfoBean(in);
        }

        @Override
        public ThridInfoBean[] newArray(int size) {
            return new ThridInfoBean[size];
        }
    };
}
