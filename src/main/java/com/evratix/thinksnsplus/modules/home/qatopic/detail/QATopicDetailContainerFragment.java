package com.evratix.thinksnsplus.modules.home.qatopic.detail;

/**
 * The Q&A topic detail screen's container; its pages refresh through {@link RefreshListener}
 * when the container's pull-down asks them to.
 */
public class QATopicDetailContainerFragment {

    /** A page that the container's pull-down refreshes. */
    public interface RefreshListener {
        /**
         * Called on a page when the container's pull-down asks it to refresh.
         */
        void onRefresh();
    }
}
