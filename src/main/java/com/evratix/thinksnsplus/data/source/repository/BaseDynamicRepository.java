package com.evratix.thinksnsplus.data.source.repository;

import android.os.Bundle;

import com.evratix.baseproject.base.TSListFragment;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBeanV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import org.simple.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Server calls that several screens share: the lists of dynamics, their likes and their comments.
 */
public class BaseDynamicRepository {

    /** Posted with a Bundle (key comment_data: the comment) when a sent comment reached the server or failed. */
    public static final String EVENT_COMMENT_SENT = "event_comment_sent";

    /**
     * Protected so that subclasses make their calls through the same manager.
     */
    protected final ServiceManager mServiceManager;

    @Inject
    public BaseDynamicRepository(ServiceManager serviceManager) {
        mServiceManager = serviceManager;
    }

    /**
     * A page of the dynamics of a list type (recommended, newFollow, video), newest first, older
     * than the dynamic maxId (0 for the first page).
     */
    public Observable<List<DynamicDetailBean>> getDynamicListV2(String type, Long maxId) {
        // The page size is fixed at DEFAULT_PAGE_SIZE; callers cannot ask for a larger page.
        return mServiceManager.getDynamicClient().getDynamicList(type, maxId, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** A page of the dynamics of one item (sourceId) in a list of a source type. */
    public Observable<List<DynamicDetailBean>> getDynamicListV2(String type, Long sourceId, Long maxId) {
        return mServiceManager.getDynamicClient().getSourceDynamicList(type, sourceId, maxId, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** isLiked is the state after the tap: true likes the dynamic, false takes the like back. The caller shows it already. */
    public void handleLike(boolean isLiked, Long feedId) {
        (isLiked ? mServiceManager.getDynamicClient().likeDynamic(feedId) : mServiceManager.getDynamicClient().unlikeDynamic(feedId))
                .subscribeOn(Schedulers.io())
                .subscribe(done -> { }, error -> { });
    }

    /**
     * A page of the comments of the dynamic with this id: the pinned ones, then the others, all in
     * getPinneds() and all marked with feedMark so that the cache finds them.
     */
    public Observable<DynamicCommentBeanV2> getDynamicCommentListV2(Long feedMark, Long feedId, Long maxId, int orderType, int page) {
        return mServiceManager.getDynamicClient().getDynamicCommentList(feedId, maxId, orderType, page, TSListFragment.DEFAULT_PAGE_SIZE)
                .map(data -> {
                    // The other comments are appended to the pinned list itself, so that list must
                    // be mutable. Example: 2 pinned and 15 others give 17 in getPinneds(), while
                    // getComments() still holds the 15.
                    data.getPinneds().addAll(data.getComments());
                    for (DynamicCommentBean comment : data.getPinneds()) {
                        // Pinned or not, every comment gets feedMark, so that the cache finds the
                        // whole page by it.
                        comment.setFeed_mark(feedMark);
                    }
                    return data;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a comment that is already in the cache under commentMark. The answer is written back
     * there: the server's id and sent, or failed so that it can be sent again.
     */
    public void sendCommentV2(String content, long feedId, long replyUserId, Long commentMark) {
        // The comment cache is taken from the app component when the send starts, not when the
        // answer comes back.
        DynamicCommentBeanGreenDaoImpl cache = AppApplication.getAppComponent().dynamicCommentBeanGreenDao();
        // The answer is matched back to the cached comment by commentMark, because the server id
        // is only known on success.
        mServiceManager.getDynamicClient().sendComment(feedId, content, replyUserId, commentMark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sent -> commentSent(cache, commentMark, sent.getId(), DynamicCommentBean.SEND_SUCCESS),
                        error -> commentSent(cache, commentMark, null, DynamicCommentBean.SEND_ERROR));
    }

    /**
     * Runs on the main thread. If the comment is no longer in the cache, nothing is written and no
     * event is posted.
     */
    private void commentSent(DynamicCommentBeanGreenDaoImpl cache, Long commentMark, Long id, int state) {
        DynamicCommentBean comment = cache.getSingleDataFromCache(commentMark);
        if (comment == null) {
            return;
        }
        if (id != null) {
            // On failure id is null and the cached id stays as it was.
            comment.setId(id);
        }
        comment.setState(state);
        cache.insertOrReplace(comment);
        Bundle bundle = new Bundle();
        bundle.putSerializable("comment_data", comment);
        // Posted after the cache write, so a listener that reads the cache sees the new state.
        EventBus.getDefault().post(bundle, EVENT_COMMENT_SENT);
    }

    /** Deletes a comment on the server; one that never reached it (no id) has nothing to delete there. */
    public void deleteCommentV2(Long feedId, Long commentId) {
        // A comment that never reached the server has no id, so no call is made.
        if (commentId == null) {
            return;
        }
        // Both outcomes are ignored; the caller is never told whether the server deleted the
        // comment.
        mServiceManager.getDynamicClient().deleteComment(feedId, commentId)
                .subscribeOn(Schedulers.io())
                .subscribe(done -> { }, error -> { });
    }
}
