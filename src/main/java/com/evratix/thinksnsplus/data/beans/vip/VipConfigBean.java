package com.evratix.thinksnsplus.data.beans.vip;

/**
 * The signed-in user's membership: whether it is in force, until when, and how many goods it lets
 * the user have on sale (the number already on sale beside it).
 */
public class VipConfigBean {

    private boolean is_vip;
    private String expires_at;
    private int goods_limit;
    private int goods_count;

    public boolean isIs_vip() {
        return is_vip;
    }

    public String getExpires_at() {
        return expires_at;
    }

    public int getGoods_limit() {
        return goods_limit;
    }

    public int getGoods_count() {
        return goods_count;
    }

    /** Whether the membership lets the user put one more goods on sale. */
    public boolean canSendGoods() {
        // Strictly less: a limit of 5 with 5 on sale gives false, and with 4 gives true. A
        // non-member always gets false.
        return is_vip && goods_count < goods_limit;
    }
}
