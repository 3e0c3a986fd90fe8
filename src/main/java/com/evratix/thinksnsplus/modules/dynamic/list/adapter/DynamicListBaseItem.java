package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.klinker.android.link_builder.Link;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.i.OnUserInfoClickListener;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The row of a dynamic in a dynamic list: the plain row (layout item_dynamic_list) takes every
 * dynamic; the rows of special dynamics extend it with their own layout and the dynamics they take.
 * The list's adapter asks the special rows first.
 */
public class DynamicListBaseItem implements ItemViewDelegate<DynamicDetailBean> {

    /** A user named in a text: "@" and the name, up to a space or punctuation. */
    private static final Pattern AT_USER = Pattern.compile("@[^\\s@：:，,。]+");

    protected Context mContext;
    protected OnUserInfoClickListener mOnUserInfoClickListener;

    public DynamicListBaseItem(Context context) {
        mContext = context;
    }

    public void setOnUserInfoClickListener(OnUserInfoClickListener onUserInfoClickListener) {
        mOnUserInfoClickListener = onUserInfoClickListener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list;
    }

    @Override
    public boolean isForViewType(DynamicDetailBean item, int position) {
        // This row takes every dynamic. The adapter must ask the special rows before this one, or
        // they are never chosen.
        return true;
    }

    /**
     * A tap on the author's name hands the author to the listener. The other parts every row
     * shares are bound by the list; a special row binds its own parts.
     */
    @Override
    public void convert(ViewHolder holder, DynamicDetailBean dynamicBean, DynamicDetailBean lastT, int position, int itemCount) {
        holder.getView(R.id.tv_name).setOnClickListener(v -> {
            // With no listener or no author, the tap does nothing.
            if (mOnUserInfoClickListener != null && dynamicBean.getUserInfoBean() != null) {
                mOnUserInfoClickListener.onUserInfoClick(dynamicBean.getUserInfoBean());
            }
        });
    }

    /**
     * The links of the users named with "@" in the content; a tap hands the named user to the
     * listener. The list is new, so the caller may add its own links.
     */
    protected List<Link> getContentLinks(DynamicDetailBean dynamicBean, String content) {
        List<Link> links = new ArrayList<>();
        // The list stays empty when there is no content or no "@" name in it, so no link is built.
        if (content == null || !AT_USER.matcher(content).find()) {
            return links;
        }
        // One link covers every match of the pattern in the content, so all named users take the
        // same colour and the same tap.
        links.add(new Link(AT_USER)
                .setTextColor(ContextCompat.getColor(mContext, R.color.important_for_content))
                .setUnderlined(false)
                .setOnClickListener(clickedText -> {
                    if (mOnUserInfoClickListener != null) {
                        // This drops the leading "@": "@abc" gives the name "abc". The user bean
                        // is built from that name alone.
                        mOnUserInfoClickListener.onUserInfoClick(new UserInfoBean(clickedText.substring(1)));
                    }
                }));
        return links;
    }
}
