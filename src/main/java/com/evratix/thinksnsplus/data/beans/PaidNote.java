/*
 * Small value holding a paid flag, a node and an amount, usable both through Java serialization
 * and as an Android Parcelable.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * paid (boolean, optional): true表示已付费, false表示未付费 ,
 * node (integer, optional): 节点 ,
 * amount (integer, optional): 金额
 */

public class PaidNote implements Serializable,Parcelable {
    /**
     * A fixed UID keeps instances that were serialized earlier readable while the fields stay
     * compatible.
     */
    public static final long serialVersionUID = 1234L;


    public boolean paid;
    public int node;
    public int amount;
    public PaidNote() {
    }

    public int getAmount() {
        return amount;
    }

    public int getNode() {
        return node;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setNode(int node) {
        this.node = node;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // paid travels as one byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.paid ? (byte) 1 : (byte) 0);
        dest.writeInt(this.node);
        dest.writeInt(this.amount);
    }

    public PaidNote(Parcel in) {
        // Reads back in the write order paid, node, amount; any non-zero byte decodes as true.
        this.paid = in.readByte() != 0;
        this.node = in.readInt();
        this.amount = in.readInt();
    }

    public static final Creator<PaidNote> CREATOR = new Creator<PaidNote>() {
        @Override
        public PaidNote createFromParcel(Parcel source) {
            return new PaidNote(source);
        }

        @Override
        public PaidNote[] newArray(int size) {
            return new PaidNote[size];
        }
    };
}
