package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;

/**
 * A list of dynamics (recommended, followed) on the home tab.
 */
public class DynamicFragment {

    /** The host that shows a dynamic's comments when its comment button is tapped. */
    public interface OnCommentClickListener {
        void showCommentView(DynamicDetailBean dynamicDetailBean, int replyUserId, CommentFragment.OnCommentCountUpdateListener updateListener);
    }

    /** The host that hears when a list's pull-to-refresh has finished. */
    public interface OnRefreshStateChangeLisenler {
        void onRefreshClosed();
    }
}
