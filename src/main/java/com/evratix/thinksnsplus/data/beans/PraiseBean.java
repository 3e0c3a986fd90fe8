package com.evratix.thinksnsplus.data.beans;

/**
 * The answer to a like: the liked item's like count after it.
 */
public class PraiseBean {

    /**
     * Primitive, so it reads as 0 when never filled in.
     */
    private int like_count;

    public int getLike_count() {
        return like_count;
    }
}
