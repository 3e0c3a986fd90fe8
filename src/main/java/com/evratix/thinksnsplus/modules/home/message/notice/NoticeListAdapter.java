/*
 * Shows notices in a recycler list, one row per item with title, introduction and creation time,
 * and opens a notice when its row is tapped. It keeps the same list object the fragment passed in.
 * Rows therefore show whatever the fragment adds to that list once the fragment notifies the
 * adapter.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.NoticeBean;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.utils.AppBridge;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class NoticeListAdapter extends CommonAdapter<NoticeBean> {

    /**
     * Same reference as datas; getItemCount reads its size, so the list passed in must not be
     * null.
     */
    public ArrayList<NoticeBean> items;

    public NoticeListAdapter(Context context, int layoutId, ArrayList<NoticeBean> datas) {
        super(context, layoutId, datas);
        items = datas;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot in the list, not a particular
        // notice.
        return position;
    }

    @Override
    public void convert(ViewHolder holder, final NoticeBean bean, int position) {
        TextView txtTitle = holder.getTextView(R.id.txt_title);
        TextView txtContent = holder.getTextView(R.id.txt_content);
        TextView txtTime = holder.getTextView(R.id.txt_time);
        txtTitle.setText(bean.getTitle());
        txtContent.setText(bean.getIntroduction());
        txtTime.setText(bean.getCreated_at());

        // without a link the notice content is shown in the in-app web page
        holder.itemView.setOnClickListener(v -> {
            // TextUtils.isEmpty treats null the same as an empty string, so both take the in-app
            // page path.
            String url = bean.getUrl();
            if (TextUtils.isEmpty(url)) {
                Intent intent = new Intent(mContext, CustomWEBActivity.class);
                Bundle b = new Bundle();
                // The notice body and a fixed title string go to CustomWEBActivity under these two
                // keys.
                b.putString("web_content", bean.getContent());
                b.putString("web_title", mContext.getString(R.string.title_web_notice));
                intent.putExtras(b);
                mContext.startActivity(intent);
            } else {
                AppBridge.openPage(mContext, url);
            }
        });
    }
}
