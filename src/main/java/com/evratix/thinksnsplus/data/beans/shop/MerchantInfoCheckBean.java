package com.evratix.thinksnsplus.data.beans.shop;

/**
 * Whether the signed-in user may sell goods: a merchant whose application passed (status 1), or
 * one still waiting (0) or refused (2, with the reason).
 */
public class MerchantInfoCheckBean {

    public static final int STATUS_WAITING = 0;
    public static final int STATUS_PASSED = 1;
    public static final int STATUS_REFUSED = 2;

    private boolean is_merchant;
    private int status;
    /**
     * Only meaningful when status is STATUS_REFUSED.
     */
    private String reason;

    public boolean isIs_merchant() {
        return is_merchant;
    }

    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    /** Whether the user may put goods on sale now. */
    public boolean canSell() {
        // Both parts are needed: is_merchant true with status 0 gives false.
        return is_merchant && status == STATUS_PASSED;
    }
}
