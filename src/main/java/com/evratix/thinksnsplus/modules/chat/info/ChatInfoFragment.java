/*
 * Shows the settings of a one-to-one chat whose id arrives as a fragment argument. initView reads
 * the id and hides the group-only rows. initData looks the user up in the local user table and
 * either fills in the name or switches to the empty view. onClick opens the user's page or clears
 * the conversation's messages in the chat SDK.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

/**
 * The settings of a one-to-one chat: the other user (a tap opens the user's page),
 * clearing the chat's messages and blocking its messages. A group's rows stay hidden.
 */
public class ChatInfoFragment extends TSFragment<IBasePresenter> {

    /**
     * Argument key; ChatInfoActivity copies its intent extra of the same name into it.
     */
    public static final String BUNDLE_CHAT_ID = "bundle_chat_id";

    UserAvatarView mIvUserPortrait;
    TextView mTvUserName;
    TextView mTvGroupHeader;
    ImageView mIvAddUser;
    RelativeLayout mLlSingle;
    RecyclerView mRvMemberList;
    TextView mTvToAllMembers;
    LinearLayout mLlGroup;
    LinearLayout mLlManager;
    TextView mTvClearMessage;
    TextView mTvDeleteGroup;
    ImageView mIvGroupPortrait;
    TextView mTvGroupName;
    SwitchCompat mScBlockMessage;
    View mLlContainer;
    EmptyView mEmptyView;
    RelativeLayout mRlBlockMessage;
    View mVLineFindMember;
    View mIvGropIconArrow;
    View mIvGropNameArrow;

    /**
     * Serves both as the user id for the local lookup and as the chat SDK's conversation id.
     */
    private String mChatId;
    /**
     * Null when the id is missing or the user is not in the local table.
     */
    private UserInfoBean mUser;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_chat_info;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.bind_chat_info);
    }

    @Override
    protected void initView(View rootView) {
        // With no arguments the id stays null, which initData handles the same way as an unknown
        // user.
        mChatId = getArguments() == null ? null : getArguments().getString(BUNDLE_CHAT_ID);
        mLlGroup.setVisibility(View.GONE);
        mTvDeleteGroup.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        if (mChatId != null) {
            mUser = AppApplication.getAppComponent().userInfoBeanGreenDao().getUserInfoById(mChatId);
        }
        // With no user, the rows are hidden and only the empty view shows; returning here keeps
        // the name from being set.
        if (mUser == null) {
            mLlContainer.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
            return;
        }
        mTvUserName.setText(mUser.getName());
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_user_portrait || id == R.id.ll_single) {
            // The user is handed to the personal page as a Parcelable extra.
            startActivity(new Intent(mActivity, PersonalCenterActivity.class).putExtra(PersonalCenterActivity.KEY_DATA, (Parcelable) mUser));
        } else if (id == R.id.tv_clear_message) {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(mChatId);
            // The SDK may have no local conversation for this id; the cleared message shows either
            // way.
            if (conversation != null) {
                conversation.clearAllMessages();
            }
            showMessage(getString(R.string.bind_chat_cleared));
        }
        // Adding users and the group rows (all members, manager, delete, portrait and name) belong to
        // the friend picker and group screens, which are not part of this tree.
    }
}
