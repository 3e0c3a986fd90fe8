package com.evratix.baseproject.base;

/**
 * The payloads a list row is redrawn with when only one of its parts changed.
 */
public interface IITSListView {

    /** The like state and count. */
    Integer REFRESH_LIKE = 1;

    /** The comment count. */
    Integer REFRESH_COMMENT = 2;

    /** The share count. */
    Integer REFRESH_SHARE = 3;

    /** Whether the author is followed. */
    Integer REFRESH_USERFOLLOW = 4;

    /** Whether the dynamic's circle is followed. */
    Integer REFRESH_CIRCLE_FOLLOW = 5;
}
