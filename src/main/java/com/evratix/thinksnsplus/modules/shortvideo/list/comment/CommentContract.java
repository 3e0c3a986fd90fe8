/*
 * Ties the comment sheet to its presenter: the view supplies the dynamic being commented and
 * redraws counts, likes and reply totals, while the presenter loads, sends, resends, likes and
 * deletes comments and is told which mode, order and main comment to use.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * The comment list of one dynamic, or the replies to one of its comments.
 */
public interface CommentContract {

    interface View extends ITSListView<DynamicCommentBean, Presenter> {

        DynamicDetailBean getCurrentDynamic();

        void updateCommentCountTexT();

        void updatePraise(int likeCount);

        void updatePlusComment();

        void showPlusCommentSize(int size);
    }

    interface Presenter extends ITSListPresenter<DynamicCommentBean> {

        void deleteCommentV2(Long commentId, int position);

        void praise(long commentId, int dIndex, DynamicCommentBean commentBean);

        void reSendComment(DynamicCommentBean currentComment, long dId);

        /**
         * A replyUserId of 0 is what the sheet passes for a comment on the dynamic itself.
         */
        void sendCommentV2(long replyUserId, String content);

        void sendPlusComment(String feed_mark, String content);

        void setMainComment(DynamicCommentBean mainComment);

        void setOrderType(int orderType);

        void setPlusComment(boolean isPlusComment, String plusCommentMark);
    }
}
