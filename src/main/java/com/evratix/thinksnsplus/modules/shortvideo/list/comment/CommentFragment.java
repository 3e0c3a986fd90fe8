/*
 * Runs the comment sheet in two modes picked by mMainComment: null shows the dynamic's comments in
 * the chosen order, and a comment shows that comment's replies. onCreate reads the dynamic from
 * the arguments and injects through CommentComponent; initView wires the buttons and enters
 * comment mode. Rows draw through bindComment, and taps lead to a resend, a delete or the input
 * dialog, each of which calls the presenter. The presenter answers through the View methods, and
 * an event bus message matched by comment_mark gives a sent row its id and state.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.simple.eventbus.Subscriber;

import java.util.List;

/**
 * The comment sheet of one dynamic: its comments newest or hottest first, a box to comment or to
 * reply to a comment, and the replies to one comment. A comment shows at once, marked while it is
 * being sent, and a failed one is sent again when tapped. The host gives the dynamic in the
 * arguments (key dynamic_detail_data) and hears of count changes and of the sheet closing.
 */
public class CommentFragment extends TSListFragment<CommentContract.Presenter, DynamicCommentBean> implements CommentContract.View {

    public static final String KEY_DYNAMIC = "dynamic_detail_data";
    /**
     * Order codes handed to the presenter's setOrderType; the order button toggles between them,
     * starting at ORDER_HOT.
     */
    public static final int ORDER_HOT = 1;
    public static final int ORDER_NEW = 2;

    public CommentPresenter presenter;

    RelativeLayout mRelativeLayout;
    ImageView mIvCancle;
    TextView ivCommentOrder;
    TextView txtTitleCenter;
    TextView mTvCommentCount;
    TextView mTvComment;
    LottieAnimationView mIvZan;
    ImageView mIvShare;
    FrameLayout mFlContainer;

    /**
     * Reloaded from the arguments in onCreate and read by initView, the input handlers and the
     * count text, so the arguments must carry it.
     */
    private DynamicDetailBean mDynamic;
    private int mOrderType = ORDER_HOT;
    /**
     * Null in comment mode, otherwise the comment whose replies show; close, the delete offer, the
     * send path and refreshData all branch on it.
     */
    private DynamicCommentBean mMainComment;
    private OnCommentCountUpdateListener mOnCommentCountUpdateListener;
    private OnCommentHideListener mOnCommentHideListener;

    public interface OnCommentCountUpdateListener {
        void onCommentCountUpdate(DynamicDetailBean dynamic);
    }

    public interface OnCommentHideListener {
        void onCommentHide();
    }

    /**
     * The bundle should hold the dynamic under KEY_DYNAMIC, since onCreate reads it from there.
     */
    public static CommentFragment newInstance(Bundle bundle) {
        CommentFragment fragment = new CommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnCommentCountUpdateListener(OnCommentCountUpdateListener listener) {
        mOnCommentCountUpdateListener = listener;
    }

    /** The dynamic whose comments the sheet shows (before it loads them). */
    public void setDynamic(DynamicDetailBean dynamic) {
        mDynamic = dynamic;
        // Also stored in the arguments because onCreate reloads mDynamic from them; with no
        // arguments only the field changes.
        if (getArguments() != null) {
            getArguments().putParcelable(KEY_DYNAMIC, dynamic);
        }
    }

    public void setOnCommentHideListener(OnCommentHideListener listener) {
        mOnCommentHideListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDynamic = getArguments().getParcelable(KEY_DYNAMIC);
        // One component per fragment, with this fragment as the view its presenter is built
        // around.
        DaggerCommentComponent.builder()
                .setAppComponent(AppApplication.getAppComponent())
                .setCommentPresenterModule(new CommentPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        ivCustomeBack.setVisibility(View.GONE);
        mIvCancle.setOnClickListener(v -> close());
        ivCommentOrder.setOnClickListener(v -> {
            // Toggles 1 to 2 and 2 to 1, then tells the presenter, relabels the button and reloads
            // the list, in that order.
            mOrderType = mOrderType == ORDER_HOT ? ORDER_NEW : ORDER_HOT;
            mPresenter.setOrderType(mOrderType);
            showOrder();
            startRefrsh();
        });
        // A null target is a comment on the dynamic in comment mode; in replies mode showInput
        // sends under the main comment anyway.
        mTvComment.setOnClickListener(v -> showInput(null));
        mIvZan.setImageResource(mDynamic.isHas_digg() ? R.mipmap.ico_momentslist_zan_on : R.mipmap.icon_like);
        showOrder();
        // Starts in comment mode with the presenter's reply mode off.
        showMainList();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Rows come from mListDatas, the same list the event handler below edits in place.
        return new CommonAdapter<DynamicCommentBean>(getContext(), R.layout.item_comment, mListDatas) {
            @Override
            public void convert(ViewHolder holder, DynamicCommentBean comment, int position) {
                bindComment(holder, comment, position);
            }
        };
    }

    private void bindComment(ViewHolder holder, DynamicCommentBean comment, int position) {
        // A row with empty content is the placeholder added for an empty first page: only the
        // empty text shows and taps do nothing.
        boolean placeholder = TextUtils.isEmpty(comment.getComment_content());
        holder.setVisible(R.id.tv_name, placeholder ? View.GONE : View.VISIBLE);
        holder.setVisible(R.id.ll_comment_info, placeholder ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_content, placeholder ? getString(R.string.comment_empty) : comment.getComment_content());
        if (placeholder) {
            holder.getConvertView().setOnClickListener(null);
            return;
        }
        String name = userName(comment.getCommentUser());
        if (comment.getReply_to_user_id() != 0) {
            // A reply shows both names through the comment_reply_to format; a missing user gives
            // an empty name.
            name = getString(R.string.comment_reply_to, name, userName(comment.getReplyUser()));
        }
        holder.setText(R.id.tv_name, name);
        holder.setText(R.id.tv_time, comment.getCreated_at());
        // State text: sending, failed, or none once sent.
        holder.setText(R.id.tv_state, comment.getState() == DynamicCommentBean.SEND_ING ? getString(R.string.comment_sending)
                : comment.getState() == DynamicCommentBean.SEND_ERROR ? getString(R.string.comment_send_failed) : "");
        TextView like = holder.getTextView(R.id.tv_like);
        like.setText(String.valueOf(comment.getLike_count()));
        like.setSelected(comment.getIs_like() == 1);
        like.setOnClickListener(v -> {
            // A like goes out only for a row with a server id that the user has not liked, so a
            // row still sending or already liked ignores the tap.
            if (comment.getId() != null && comment.getIs_like() == 0) {
                mPresenter.praise(comment.getId(), position, comment);
            }
        });
        // The replies link shows only on rows that are not reply mains and have new replies; its
        // text is set either way.
        holder.setVisible(R.id.tv_replies, !comment.getIsPlusMain() && comment.getNew_reply_count() > 0 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_replies, getString(R.string.comment_replies, comment.getNew_reply_count()));
        holder.getView(R.id.tv_replies).setOnClickListener(v -> showReplies(comment));
        // The position is read at tap time, so it matches the row even if rows moved since
        // binding.
        holder.getConvertView().setOnClickListener(v -> onCommentClick(comment, holder.getAdapterPosition()));
    }

    private void onCommentClick(DynamicCommentBean comment, int position) {
        // Checked in this order: a failed row is resent; else the user's own row in comment mode
        // asks to delete; else a sent row opens a reply. For example, the user's own row in
        // replies mode skips the delete offer and opens a reply.
        if (comment.getState() == DynamicCommentBean.SEND_ERROR) {
            mPresenter.reSendComment(comment, mDynamic.getId());
        } else if (comment.getUser_id() == AppApplication.getMyUserId() && mMainComment == null) {
            new AlertDialog.Builder(mActivity)
                    .setMessage(R.string.comment_delete)
                    .setPositiveButton(R.string.sure, (dialog, which) -> mPresenter.deleteCommentV2(comment.getId(), position))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else if (comment.getState() == DynamicCommentBean.SEND_SUCCESS) {
            showInput(comment);
        }
    }

    /** Asks for a comment; replyTo is the comment answered, or null for a comment on the dynamic. */
    private void showInput(@Nullable DynamicCommentBean replyTo) {
        // A new field each time, so no text carries over between dialogs.
        EditText input = new EditText(mActivity);
        input.setId(R.id.et_comment_input);
        input.setHint(replyTo == null ? getString(R.string.comment_say_something)
                : getString(R.string.comment_reply_hint, userName(replyTo.getCommentUser())));
        new AlertDialog.Builder(mActivity)
                .setView(input)
                .setPositiveButton(R.string.comment_send, (dialog, which) -> {
                    String content = input.getText().toString().trim();
                    // Blank or spaces-only text sends nothing and the dialog just closes.
                    if (content.isEmpty()) {
                        return;
                    }
                    // Replies mode sends everything as a reply to the main comment, by its id, and
                    // ignores replyTo; comment mode passes the target's user id, or 0 for the
                    // dynamic.
                    if (mMainComment != null) {
                        mPresenter.sendPlusComment(String.valueOf(mMainComment.getId()), content);
                    } else {
                        mPresenter.sendCommentV2(replyTo == null ? 0 : replyTo.getUser_id(), content);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void showReplies(DynamicCommentBean comment) {
        // The mode, the presenter's main comment and the reply mark are all set before
        // startRefrsh, so the reload runs with reply mode already on.
        mMainComment = comment;
        mPresenter.setMainComment(comment);
        mPresenter.setPlusComment(true, String.valueOf(comment.getId()));
        txtTitleCenter.setText(R.string.comment_replies_title);
        ivCommentOrder.setVisibility(View.GONE);
        // The count line shows the reply total the row carried, not a fresh count.
        showPlusCommentSize(comment.getNew_reply_count());
        startRefrsh();
    }

    private void showMainList() {
        // Does not reload by itself; close follows it with startRefrsh.
        mMainComment = null;
        mPresenter.setPlusComment(false, "");
        txtTitleCenter.setText(R.string.comment);
        ivCommentOrder.setVisibility(View.VISIBLE);
        updateCommentCountTexT();
    }

    /** Back from the replies to the comments; from the comments, the sheet closes. */
    private void close() {
        if (mMainComment != null) {
            showMainList();
            startRefrsh();
        } else if (mOnCommentHideListener != null) {
            mOnCommentHideListener.onCommentHide();
        }
    }

    private void showOrder() {
        ivCommentOrder.setText(mOrderType == ORDER_HOT ? R.string.comment_order_hot : R.string.comment_order_new);
    }

    private String userName(UserInfoBean user) {
        return user == null || user.getName() == null ? "" : user.getName();
    }

    @Override
    public void onNetResponseSuccess(List<DynamicCommentBean> data, boolean isLoadMore) {
        // Only a first page that comes back empty gets the placeholder; an empty load-more page
        // adds nothing. The row is added to data itself before the base class sees it.
        if (!isLoadMore && data.isEmpty()) {
            // An empty list still shows one row: the placeholder that sendCommentV2 replaces.
            data.add(new DynamicCommentBean());
        }
        super.onNetResponseSuccess(data, isLoadMore);
    }

    @Override
    protected Long getMaxId(List<DynamicCommentBean> data) {
        // The last row's id pages on; a missing id, as on the placeholder or an unsent row, or an
        // empty list falls back to DEFAULT_PAGE_MAX_ID.
        Long last = data.isEmpty() ? null : data.get(data.size() - 1).getId();
        return last == null ? DEFAULT_PAGE_MAX_ID : last;
    }

    @Override
    public DynamicDetailBean getCurrentDynamic() {
        return mDynamic;
    }

    @Override
    public void updateCommentCountTexT() {
        // The count comes from the dynamic's feed_comment_count, so it moves only as that field
        // does; the host then gets the same dynamic.
        mTvCommentCount.setText(getString(R.string.comment_count, mDynamic.getFeed_comment_count()));
        if (mOnCommentCountUpdateListener != null) {
            mOnCommentCountUpdateListener.onCommentCountUpdate(mDynamic);
        }
    }

    /** The count follows the list, and the host hears of it, while the comments (not replies) show. */
    @Override
    public void refreshData() {
        super.refreshData();
        // In replies mode the count line keeps the reply total.
        if (mMainComment == null) {
            updateCommentCountTexT();
        }
    }

    @Override
    public void updatePraise(int likeCount) {
        // likeCount is not used; redrawing the rows shows each bean's own like_count.
        refreshData();
    }

    @Override
    public void updatePlusComment() {
        startRefrsh();
    }

    @Override
    public void showPlusCommentSize(int size) {
        mTvCommentCount.setText(getString(R.string.comment_replies, size));
    }

    /** A sent comment's answer: the row takes the server's id and its sending state. */
    @Subscriber(tag = BaseDynamicRepository.EVENT_COMMENT_SENT)
    public void onCommentSent(Bundle bundle) {
        // The comment arrives under the comment_data key and is matched by comment_mark; the first
        // match is updated and redrawn, and a comment not in this list leaves it untouched.
        DynamicCommentBean sent = (DynamicCommentBean) bundle.getSerializable("comment_data");
        for (DynamicCommentBean comment : mListDatas) {
            if (sent.getComment_mark().equals(comment.getComment_mark())) {
                comment.setId(sent.getId());
                comment.setState(sent.getState());
                refreshData();
                return;
            }
        }
    }
}
