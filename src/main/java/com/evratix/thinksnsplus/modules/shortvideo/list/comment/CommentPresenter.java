/*
 * Drives a comment list for a feed item, keeping the view's list, the local greenDAO cache, the
 * feed item held by the view and the server in step. New and deleted comments are applied locally
 * first: cache and list are changed, the view is refreshed, an event is posted through updateList,
 * and only then is the repository asked to do the same on the server. Loading works in two modes
 * chosen by isPlusComment: feed comments ordered by orderType, or replies to one comment keyed by
 * plusCommentMark with mainComment prepended. The setters only store state that the next
 * requestNetData reads, and both modes share the page counter.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import android.os.Bundle;
import android.text.TextUtils;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.utils.LogQ;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBeanV2;
import com.evratix.thinksnsplus.data.beans.PraiseBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

public class CommentPresenter extends AppBasePresenter<CommentContract.View> implements CommentContract.Presenter {

    /**
     * Filled by the members injector after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    public CommentRepository repository;


    /**
     * The DAOs are taken from the application component in the constructor rather than injected,
     * so they are ready before any injection step.
     */
    public DynamicDetailBeanGreenDaoImpl dynamicDetailDao;
    public DynamicCommentBeanGreenDaoImpl dynamicCommentDao;
    public UserInfoBeanGreenDaoImpl userInfoDao;

    /**
     * Passed as the sort order to getDynamicCommentListV2; a change through setOrderType applies
     * from the next request on.
     */
    public int orderType = 1;
    /**
     * Set back to 1 by each refresh and raised by one only after a successful load-more response;
     * both loading modes read and change it.
     */
    public int page = 1;

    /**
     * When true, requestNetData loads replies to one comment instead of the feed's comments; set
     * together with plusCommentMark by setPlusComment.
     */
    public boolean isPlusComment = false;
    public String plusCommentMark = "";
    /**
     * Read on every plus-mode refresh, so it must be set through setMainComment before such a
     * refresh or that refresh throws.
     */
    public DynamicCommentBean mainComment;

    @Inject
    public CommentPresenter(CommentContract.View rootView) {
        super(rootView);
        dynamicDetailDao = AppApplication.getInstance().getAppComponent().dynamicDetailBeanGreenDao();
        dynamicCommentDao = AppApplication.getInstance().getAppComponent().dynamicCommentBeanGreenDao();
        userInfoDao = AppApplication.getInstance().getAppComponent().userInfoBeanGreenDao();
    }

    /**
     * The position must be a valid index into the view's list. The cached row is deleted before
     * the list entry is removed, since removal shifts what sits at that index. The feed's copy of
     * the comments is taken before any placeholder is added, so it can be empty while the view
     * list is not.
     */
    @Override
    public void deleteCommentV2(Long commentId, int position) {
        // 删除之前先插入数据
        dynamicDetailDao.insertOrReplace(mRootView.getCurrentDynamic());
        dynamicCommentDao.deleteSingleCache(mRootView.getListDatas().get(position));
        mRootView.getListDatas().remove(position);
        // 同步综合列表
        mRootView.getCurrentDynamic().setComments(new ArrayList<>(mRootView.getListDatas()));
        // 阻塞列表删完就没了走这一步
        if (mRootView.getListDatas().isEmpty()) {
            // A bean with no content stands in for an empty list; sendCommentV2 spots it by its
            // empty content and clears it before adding a real comment.
            DynamicCommentBean holderDynamicCommentBean = new DynamicCommentBean();
            mRootView.getListDatas().add(holderDynamicCommentBean);
        }
        mRootView.refreshData();
        updateList();
        // The server request comes after all local changes and its result is not handled here.
        baseDynamicRepository.deleteCommentV2(mRootView.getCurrentDynamic().getId(), commentId);

    }

    /**
     * Drops every cached comment of the current feed and stores data in their place, whether or
     * not isLoadMore is set, and always reports true.
     */
    @Override
    public boolean insertOrUpdateData(@NotNull List<DynamicCommentBean> data, boolean isLoadMore) {
        dynamicCommentDao.deleteCommentsByFeedMark(mRootView.getCurrentDynamic().getFeed_mark());
        dynamicCommentDao.insertComments(data);
        return true;
    }

    @Override
    public void praise(long commentId, int dIndex, DynamicCommentBean commentBean) {

        // dIndex goes to the repository unchanged. On success the bean takes the server's count
        // and is_like is set to 1 whatever it was before; a failure only shows the message.
        repository.like(String.valueOf(commentId), dIndex)
                .subscribe(new BaseSubscribeForV2<PraiseBean>() {
                    @Override
                    public void onSuccess(PraiseBean data) {
                        commentBean.setLike_count(data.getLike_count());
                        commentBean.setIs_like(1);
                        mRootView.updatePraise(data.getLike_count());

                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                    }
                });
    }

    /**
     * Sets state 1, the same state a new comment gets, and sends the comment again with its
     * existing comment_mark rather than a new one.
     */
    @Override
    public void reSendComment(DynamicCommentBean currentComment, long dId) {
        currentComment.setState(1);
        baseDynamicRepository.sendCommentV2(currentComment.getComment_content(), dId, currentComment.getReply_to_user_id(), currentComment.getComment_mark());
        mRootView.refreshData();
    }

    /**
     * Returns an empty list when there is no feed item or no logged-in user. It also does so when
     * the cache looks incomplete: for example, a feed with 5 comments and 3 cached gives an empty
     * list as long as DEFAULT_PAGE_DB_SIZE is above 3, while 5 of 5 cached are returned.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {

        LogQ.d(CommentPresenter.class, "requestNetData [maxId, isLoadMore] requestCacheData");
        if (mRootView.getCurrentDynamic() == null || AppApplication.getAuthBean() == null) {
            mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
            return;
        }
        List<DynamicCommentBean> dbComments = dynamicCommentDao.getLocalComments(mRootView.getCurrentDynamic().getFeed_mark());
        if (dbComments.size() < mRootView.getCurrentDynamic().getFeed_comment_count() && dbComments.size() < TSListFragment.DEFAULT_PAGE_DB_SIZE.intValue()) {
            mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
            return;
        }
        mRootView.onCacheResponseSuccess(dbComments, isLoadMore);
    }

    @Override
    public void requestNetData(Long maxid, boolean isLoadMore) {
        LogQ.d(CommentPresenter.class, "requestNetData [maxId, isLoadMore] ");
        // Without a feed item nothing is requested and the view gets no callback.
        if (mRootView.getCurrentDynamic() == null) {
            return;
        }
        if (!isLoadMore) {
            // The reset comes before the mode check, so a plus-mode refresh also starts from page
            // 1.
            this.page = 1;
        }
        if (isPlusComment) {
            requestPlusCommentList(maxid, isLoadMore);
            return;
        }
        // The feed mark, feed id, maxid, orderType and page all go into the request, so a change
        // to orderType or page takes effect here.
        addSubscrebe(baseDynamicRepository.getDynamicCommentListV2(mRootView.getCurrentDynamic().getFeed_mark(), mRootView.getCurrentDynamic().getId(), maxid, orderType, page)
                .subscribe(new BaseSubscribeForV2<DynamicCommentBeanV2>() {
                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onSuccess(DynamicCommentBeanV2 dynamicCommentBeanV2) {
                        // On a refresh, cached comments still waiting on the server get their
                        // author, and a reply target when reply_to_user_id is not 0, from the user
                        // cache. They are then put ahead of the server's list: two pending L1 and
                        // L2 and a server list A, B end up as L1, L2, A, B in the same list
                        // object.
                        if (!isLoadMore) {
                            // 对评论进行更新操作
                            final List<DynamicCommentBean> allUpdateComment = dynamicCommentDao.getCommentsToUpdate(mRootView.getCurrentDynamic().getFeed_mark());
                            if (!allUpdateComment.isEmpty()) {
                                for (int i = 0; i < allUpdateComment.size(); i++) {
                                    allUpdateComment.get(i).setCommentUser(getUserInfoBeanGreenDao().getSingleDataFromCache(allUpdateComment.get(i).getUser_id()));
                                    if (allUpdateComment.get(i).getReply_to_user_id() != 0) {
                                        allUpdateComment.get(i).setReplyUser(getUserInfoBeanGreenDao().getSingleDataFromCache(allUpdateComment.get(i).getReply_to_user_id()));
                                    }
                                }

                                allUpdateComment.addAll(dynamicCommentBeanV2.getPinneds());
                                dynamicCommentBeanV2.getPinneds().clear();
                                dynamicCommentBeanV2.getPinneds().addAll(allUpdateComment);
                            }
                        } else {
                            // The page moves on only after a load-more succeeds, so a failed
                            // load-more asks for the same page again.
                            page++;
                        }
                        // The like, view and share counts, hot and has_digg are copied onto the
                        // feed item on every response; the count text and the update event follow
                        // only when the comment count differs.
                        if (dynamicCommentBeanV2.getFeed() != null) {
                            mRootView.getCurrentDynamic().setFeed_digg_count(dynamicCommentBeanV2.getFeed().getFeed_digg_count());
                            mRootView.getCurrentDynamic().setFeed_view_count(dynamicCommentBeanV2.getFeed().getFeed_view_count());
                            mRootView.getCurrentDynamic().setFeed_share_count(dynamicCommentBeanV2.getFeed().getFeed_share_count());
                            mRootView.getCurrentDynamic().setHot(dynamicCommentBeanV2.getFeed().getHot());
                            mRootView.getCurrentDynamic().setHas_digg(dynamicCommentBeanV2.getFeed().getHas_digg());
                            if (dynamicCommentBeanV2.getFeed().getFeed_comment_count() != mRootView.getCurrentDynamic().getFeed_comment_count()) {
                                mRootView.getCurrentDynamic().setFeed_comment_count(dynamicCommentBeanV2.getFeed().getFeed_comment_count());
                                mRootView.updateCommentCountTexT();
                                updateList();
                            }
                        }
                        // The merged pinneds list is what the view receives, not a separate list
                        // of comments.
                        mRootView.onNetResponseSuccess(dynamicCommentBeanV2.getPinneds(), isLoadMore);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // Exceptions go to onResponseError, while onFailure above only shows the
                        // server message.
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));

    }

    /**
     * The new comment is stored and shown before the server is asked. The feed's comment count
     * goes up by one and is saved, and the comment is put at the head of the list.
     */
    @Override
    public void sendCommentV2(long replyUserId, String content) {
        // 先本地插入数据库 再后台请求接口
        DynamicCommentBean currentComment = new DynamicCommentBean();
        currentComment.setState(1);
        currentComment.setComment_content(content);
        currentComment.setFeed_mark(mRootView.getCurrentDynamic().getFeed_mark());
        // The mark is the user id's digits followed by the 13-digit millisecond time. For example,
        // user 42 at 1700000000000 gives 421700000000000. Past the long range it wraps, unthrown.
        currentComment.setComment_mark(AppApplication.getMyUserId() * 10_000_000_000_000L + System.currentTimeMillis());
        currentComment.setReply_to_user_id(replyUserId);
        if (replyUserId == 0) {
            UserInfoBean replayToNothing = new UserInfoBean();
            replayToNothing.setUser_id(replyUserId);
            currentComment.setReplyUser(replayToNothing);
        } else {
            currentComment.setReplyUser(getUserInfoBeanGreenDao().getSingleDataFromCache(replyUserId));
        }
        currentComment.setUser_id(AppApplication.getMyUserId());
        currentComment.setCommentUser(getUserInfoBeanGreenDao().getSingleDataFromCache(AppApplication.getMyUserId()));
        // The creation time is produced locally.
        currentComment.setCreated_at(TimeUtils.getCurrenZeroTimeStr());
        dynamicCommentDao.insertOrReplace(currentComment);
        // 动弹详情的评论数增加
        mRootView.getCurrentDynamic().setFeed_comment_count(mRootView.getCurrentDynamic().getFeed_comment_count() + 1);
        dynamicDetailDao.insertOrReplace(mRootView.getCurrentDynamic());

        // Matches the empty-content placeholder that deleteCommentV2 adds when the last comment is
        // removed.
        if (mRootView.getListDatas().size() == 1 && TextUtils.isEmpty(mRootView.getListDatas().get(0).getComment_content())) {
            // 如果列表是空的oldDatas 是没有任何数据的，只是填位置
            mRootView.getListDatas().clear();
        }

        // Index 0 puts the newest comment first, and the feed's copy is taken after the insert so
        // it holds the new comment too.
        mRootView.getListDatas().add(0, currentComment);
        mRootView.getCurrentDynamic().setComments(new ArrayList<>(mRootView.getListDatas()));
        mRootView.refreshData();
        updateList();
        // The same comment_mark that was stored locally goes to the server, and reSendComment
        // reuses it later.
        baseDynamicRepository.sendCommentV2(content, mRootView.getCurrentDynamic().getId(), replyUserId, currentComment.getComment_mark());
    }

    /**
     * Only success is handled here, by asking the view to update its reply display; failures fall
     * to the base subscriber.
     */
    @Override
    public void sendPlusComment(String feed_mark, String content) {
        addSubscrebe(repository.addComment(feed_mark, content)
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        mRootView.updatePlusComment();

                    }
                }));
    }

    @Override
    public void setMainComment(DynamicCommentBean mainComment) {
        this.mainComment = mainComment;
    }

    @Override
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public void setPlusComment(boolean isPlusComment, String plusCommentMark) {
        this.isPlusComment = isPlusComment;
        this.plusCommentMark = plusCommentMark;
    }

    /**
     * Deliberately does nothing; visibility changes have no effect on this presenter.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    /**
     * Asks for replies to the comment named by plusCommentMark with a fixed 1, the shared page,
     * maxId and DEFAULT_PAGE_SIZE. On a refresh the view is also told the main comment's
     * new_reply_count, but only when it was prepended.
     */
    private void requestPlusCommentList(long maxId, boolean isLoadMore) {

        repository.getPlusCommentList(plusCommentMark,1,page,maxId,TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(new BaseSubscribeForV2<List<DynamicCommentBean>>() {
                    @Override
                    public void onSuccess(List<DynamicCommentBean> data) {
                        if (isLoadMore) {
                            page++;
                        }
                        // On a refresh, mainComment is prepended unless it is already flagged as
                        // main and contained in data. Prepending flags it and clears new_reply, so it heads
                        // the list only once.
                        if (!isLoadMore && !(mainComment.getIsPlusMain() && data.contains(mainComment))){
                            mainComment.setIsPlusMain(true);
                            mainComment.setNew_reply(null);
                            data.add(0,mainComment);
                            mRootView.showPlusCommentSize(mainComment.getNew_reply_count());
                        }
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // A server failure only shows the message; the view gets no
                        // onResponseError for it.
                        mRootView.showMessage(message);
                    }
                });

    }

    /**
     * Posts the current feed item with both refresh flags true under the tag event_update_dynamic.
     * Subscribers for that tag get the change. It runs after a delete, after a send, and when the
     * server's comment count differs from the local one.
     */
    private void updateList() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("dynamic_detail_data", mRootView.getCurrentDynamic());
        bundle.putBoolean("dynamic_list_need_refresh", true);
        bundle.putBoolean("dynamic_comment_need_refresh", true);
        EventBus.getDefault().post(bundle, "event_update_dynamic");
    }
}
