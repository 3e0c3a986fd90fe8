/*
 * Looks up the views of the chat info screen in a given source view, stores them in twenty fields
 * of a ChatInfoFragment, and forwards clicks on nine of them to that fragment's single onClick
 * method. The constructor does all lookups and listener wiring in one pass; unbind later undoes
 * them. The class's own fields exist only so unbind can reach the clickable views again. Calls
 * must go constructor first, then unbind at most once.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.baseproject.widget.UserAvatarView;

public class ChatInfoFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind, which sets it to null and uses that null to detect a
     * second unbind.
     */
    public ChatInfoFragment target;
    /**
     * These nine references are kept only so unbind can detach the click listeners from exactly
     * the views they were set on.
     */
    public View userPortraitView;
    public View addUserView;
    public View singleView;
    public View toAllMembersView;
    public View managerView;
    public View clearMessageView;
    public View deleteGroupView;
    public View groupPortraitView;
    public View groupNameView;

    /**
     * Must run on the UI thread with a source hierarchy containing every id below; the first
     * missing id or wrong view type throws, leaving the fragment's remaining fields unset.
     */
    @UiThread
    public ChatInfoFragment_ViewBinding(final ChatInfoFragment target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the exception message if the id is absent, naming
        // both the field and the click method that depend on it.
        view = Utils.findRequiredView(source, R.id.iv_user_portrait, "field 'mIvUserPortrait' and method 'onClick'");
        // castView checks the found view against UserAvatarView and fails with the field name if
        // the layout uses another type.
        target.mIvUserPortrait = Utils.castView(view, R.id.iv_user_portrait, "field 'mIvUserPortrait'", UserAvatarView.class);
        this.userPortraitView = view;
        // The debouncing listener drops repeated rapid clicks; the anonymous class captures the
        // constructor's target parameter, so the view holds a reference to the fragment until the
        // listener is removed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views that only need a field, not a click handler, are found and type-checked in one
        // call.
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        // com.evratix.thinksnsplus.R is the same class as the imported R, so both spellings
        // resolve the same ids.
        target.mTvGroupHeader = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_group_header, "field 'mTvGroupHeader'", TextView.class);
        view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.iv_add_user, "field 'mIvAddUser' and method 'onClick'");
        target.mIvAddUser = Utils.castView(view, com.evratix.thinksnsplus.R.id.iv_add_user, "field 'mIvAddUser'", ImageView.class);
        this.addUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.ll_single, "field 'mLlSingle' and method 'onClick'");
        target.mLlSingle = Utils.castView(view, com.evratix.thinksnsplus.R.id.ll_single, "field 'mLlSingle'", RelativeLayout.class);
        this.singleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The member list is bound here only as a RecyclerView; its adapter and contents are not
        // touched by this binding.
        target.mRvMemberList = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rv_member_list, "field 'mRvMemberList'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.tv_to_all_members, "field 'mTvToAllMembers' and method 'onClick'");
        target.mTvToAllMembers = Utils.castView(view, com.evratix.thinksnsplus.R.id.tv_to_all_members, "field 'mTvToAllMembers'", TextView.class);
        this.toAllMembersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlGroup = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_group, "field 'mLlGroup'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.ll_manager, "field 'mLlManager' and method 'onClick'");
        target.mLlManager = Utils.castView(view, com.evratix.thinksnsplus.R.id.ll_manager, "field 'mLlManager'", LinearLayout.class);
        this.managerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.tv_clear_message, "field 'mTvClearMessage' and method 'onClick'");
        target.mTvClearMessage = Utils.castView(view, com.evratix.thinksnsplus.R.id.tv_clear_message, "field 'mTvClearMessage'", TextView.class);
        this.clearMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.tv_delete_group, "field 'mTvDeleteGroup' and method 'onClick'");
        target.mTvDeleteGroup = Utils.castView(view, com.evratix.thinksnsplus.R.id.tv_delete_group, "field 'mTvDeleteGroup'", TextView.class);
        this.deleteGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mIvGroupPortrait = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_group_portrait, "field 'mIvGroupPortrait'", ImageView.class);
        target.mTvGroupName = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
        target.mScBlockMessage = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.sc_block_message, "field 'mScBlockMessage'", SwitchCompat.class);
        // Bound as a plain View with no type check, so any view type under this id is accepted;
        // the same holds for the three lines after the empty view and block-message row.
        target.mLlContainer = Utils.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
        target.mEmptyView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.emptyView, "field 'mEmptyView'", EmptyView.class);
        target.mRlBlockMessage = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_block_message, "field 'mRlBlockMessage'", RelativeLayout.class);
        target.mVLineFindMember = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.v_line_find_member, "field 'mVLineFindMember'");
        target.mIvGropIconArrow = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.iv_grop_icon_arrow, "field 'mIvGropIconArrow'");
        target.mIvGropNameArrow = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.iv_grop_name_arrow, "field 'mIvGropNameArrow'");
        // The group portrait and group name rows are click targets only: nothing is stored in the
        // fragment, just the local reference needed for unbind.
        view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.ll_group_portrait, "method 'onClick'");
        this.groupPortraitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.ll_group_name, "method 'onClick'");
        this.groupNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Callers overriding this must call the super version so the fields and listeners below are
     * still cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        ChatInfoFragment target = this.target;
        // A second unbind finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is nulled before the field clearing, so the guard above trips even if
        // clearing fails part way.
        this.target = null;

        // Clearing every bound field drops the fragment's references to the old view hierarchy, so
        // stale views are not used or kept alive after unbind.
        target.mIvUserPortrait = null;
        target.mTvUserName = null;
        target.mTvGroupHeader = null;
        target.mIvAddUser = null;
        target.mLlSingle = null;
        target.mRvMemberList = null;
        target.mTvToAllMembers = null;
        target.mLlGroup = null;
        target.mLlManager = null;
        target.mTvClearMessage = null;
        target.mTvDeleteGroup = null;
        target.mIvGroupPortrait = null;
        target.mTvGroupName = null;
        target.mScBlockMessage = null;
        target.mLlContainer = null;
        target.mEmptyView = null;
        target.mRlBlockMessage = null;
        target.mVLineFindMember = null;
        target.mIvGropIconArrow = null;
        target.mIvGropNameArrow = null;

        // Removing each listener breaks the view-to-fragment reference held by the anonymous
        // listener, so a view that outlives the fragment no longer keeps it reachable or calls its
        // onClick.
        this.userPortraitView.setOnClickListener(null);
        this.userPortraitView = null;
        this.addUserView.setOnClickListener(null);
        this.addUserView = null;
        this.singleView.setOnClickListener(null);
        this.singleView = null;
        this.toAllMembersView.setOnClickListener(null);
        this.toAllMembersView = null;
        this.managerView.setOnClickListener(null);
        this.managerView = null;
        this.clearMessageView.setOnClickListener(null);
        this.clearMessageView = null;
        this.deleteGroupView.setOnClickListener(null);
        this.deleteGroupView = null;
        this.groupPortraitView.setOnClickListener(null);
        this.groupPortraitView = null;
        this.groupNameView.setOnClickListener(null);
        this.groupNameView = null;
    }
}
