package com.evratix.thinksnsplus.data.beans.shop;

/**
 * How many goods the signed-in user has in the shopping cart.
 */
public class ShoppingCartCountBean {

    /**
     * Reads 0 when the count is absent.
     */
    private int count;

    public int getCount() {
        return count;
    }
}
