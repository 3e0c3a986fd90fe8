package com.evratix.thinksnsplus.data.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of a dynamic's comments as the server sends it: the pinned comments, then the others, and
 * the dynamic's current counts. After loading, pinneds holds the whole page in that order.
 */
public class DynamicCommentBeanV2 {

    /**
     * Gson keeps this empty list when the key is absent, so a missing array reads as empty. An
     * explicit JSON null still sets null.
     */
    private List<DynamicCommentBean> pinneds = new ArrayList<>();
    private List<DynamicCommentBean> comments = new ArrayList<>();
    private DynamicDetailBean feed;

    public List<DynamicCommentBean> getPinneds() {
        return pinneds;
    }

    public List<DynamicCommentBean> getComments() {
        return comments;
    }

    public DynamicDetailBean getFeed() {
        return feed;
    }
}
