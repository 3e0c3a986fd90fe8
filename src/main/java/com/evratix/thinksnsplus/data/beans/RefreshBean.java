package com.evratix.thinksnsplus.data.beans;

/**
 * Asks a page to reload: the page number says which page, the toast what to tell the user.
 */
public class RefreshBean {

    /**
     * Final: a request always names the page it was made for.
     */
    private final int page;

    private String toastContent;

    public RefreshBean(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public String getToastContent() {
        return toastContent;
    }
}
