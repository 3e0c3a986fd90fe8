package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.PraiseBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Server calls on comments themselves: likes and replies.
 */
public class CommentRepository {

    protected final ServiceManager mServiceManager;

    @Inject
    public CommentRepository(ServiceManager serviceManager) {
        mServiceManager = serviceManager;
    }

    /** Likes the comment; dIndex is the comment's place in the list the like came from. */
    public Observable<PraiseBean> like(String commentId, int dIndex) {
        // The like is sent by commentId alone; dIndex does not reach the server.
        return onMain(mServiceManager.getDynamicClient().likeComment(commentId));
    }

    /** Replies to the comment with this mark. */
    public Observable<BaseBean> addComment(String commentMark, String content) {
        return onMain(mServiceManager.getDynamicClient().reply(commentMark, content));
    }

    /** A page of the replies to the comment with this mark. */
    public Observable<List<DynamicCommentBean>> getPlusCommentList(String commentMark, int type, int page, long maxId, int limit) {
        return onMain(mServiceManager.getDynamicClient().getReplies(commentMark, type, page, maxId, limit));
    }

    /**
     * All three calls go through here: they subscribe on io and deliver on the Android main
     * thread.
     */
    private static <T> Observable<T> onMain(Observable<T> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
