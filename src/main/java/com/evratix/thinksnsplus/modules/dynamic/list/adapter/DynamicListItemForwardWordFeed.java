/*
 * Renders a feed row that reposts a plain-text dynamic. isForViewType claims rows that carry a
 * feed mark, have no images or video, and hold a letter of type "feeds" with dynamic type
 * "dynamic_word". convert lets the base class bind the shared parts first. It then fills the
 * forward text view with "name：content" and makes the name a link that reports the user. A tap on
 * the text opens the reposted item's detail screen.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding.view.RxView;
import com.klinker.android.link_builder.Link;
import com.evratix.baseproject.widget.textview.SpanTextViewWithEllipsize;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.i.OnUserInfoClickListener;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class DynamicListItemForwardWordFeed extends DynamicListBaseItem {
    public DynamicListItemForwardWordFeed(Context context) {
        super(context);
    }

    @Override
    public boolean isForViewType(DynamicDetailBean item, int position) {
        Letter mLetter = item.getMLetter();
        // A feed_from of -1000 excludes the row even when a feed mark is present. The letter is
        // null-checked before its type is tested, so the type tests never see null.
        return (item.getFeed_mark() != null && item.getFeed_from() != -1000)
                && (item.getImages() == null || item.getImages().isEmpty())
                && item.getVideo() == null
                //转发的文字动态
                && mLetter != null
                && ("dynamic_word".equals(mLetter.getDynamic_type())&&"feeds".equals(mLetter.getType()));
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_forward_word_feed;
    }

    @Override
    public void convert(ViewHolder holder, DynamicDetailBean dynamicBean, DynamicDetailBean lastT, int position, int itemCount) {
        super.convert(holder, dynamicBean, lastT, position, itemCount);
        SpanTextViewWithEllipsize mTvForwardContent = holder.getView(R.id.tv_forward_content);
        String name = dynamicBean.getMLetter().getName();
        // The full-width colon is added only after a non-empty name, so "abc" becomes "abc：" while
        // an empty name gets no separator.
        name = name + (TextUtils.isEmpty(name) ? "" : "：");
        String oringinContent = name + dynamicBean.getMLetter().getContent();
        mTvForwardContent.setText(oringinContent);
        // This is posted so the width is read after layout, since on a freshly bound row getWidth
        // can still be 0.
        mTvForwardContent.post(()->mTvForwardContent.updateForRecyclerView(mTvForwardContent.getText(), mTvForwardContent.getWidth()));
        List<Link> mAtUserLink = getContentLinks(dynamicBean, oringinContent);
        //点击用户名
        Link linkUser = new Link(name)
                .setTextColor(ContextCompat.getColor(mContext, R.color.important_for_content))
                .setUnderlined(false)
                .setOnClickListener(clickedText -> {
                    // The listener is read when the click happens, so a click is simply dropped
                    // while it is null.
                    OnUserInfoClickListener listener = mOnUserInfoClickListener;
                    if (listener != null) {
                        // The link text includes the colon, so it is stripped here before the user
                        // is built, and "abc：" yields "abc".
                        listener.onUserInfoClick(new UserInfoBean(clickedText.replaceAll("：", "")));
                    }
                })
                .setTextColorOfHighlightedLink(ContextCompat.getColor(mContext, R.color.normal_for_dynamic_list_content));
        // The name link joins the content links so that all of them are applied together by the
        // next call.
        mAtUserLink.add(linkUser);
        ConvertUtils.stringLinkConvert(mTvForwardContent, mAtUserLink, false);
        // throttleFirst keeps only the first tap in each second, so a quick double tap opens the
        // detail screen once.
        RxView.clicks(mTvForwardContent).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // A deleted reposted item is not opened. The letter id must parse as a long,
                    // or the click throws NumberFormatException.
                    if (!dynamicBean.getMLetter().isDeleted()) {
                        DynamicDetailActivity.start(mContext, Long.parseLong
                                (dynamicBean.getMLetter().getId()));
                    }
                });

    }
}
