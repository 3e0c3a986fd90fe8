package com.evratix.thinksnsplus.data.beans.pension;

/**
 * A red-envelope bubble slot the user used today, as MMKVUtil keeps it.
 */
public class SignInfoBean {

    /**
     * Both fields have setters, so the app fills this bean itself before keeping it.
     */
    private int position;

    private boolean show;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
