/*
 * Binds each RecommendCenterBean into one list row. A row shows the logo, name, description and an
 * optional reward line, plus a download control that opens the bean's down_url through AppBridge.
 */
package com.evratix.thinksnsplus.modules.home.mine.recommend;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RecommendCenterBean;
import com.evratix.thinksnsplus.utils.AppBridge;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class RecommendCenterListAdapter extends CommonAdapter<RecommendCenterBean> {
    public RecommendCenterListAdapter(Context context, int layoutId, List<RecommendCenterBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, RecommendCenterBean data, int position) {
        // Called for each row as it is bound, and it forwards everything to bindItem.
        bindItem(holder, data, position);
    }

    private void bindItem(ViewHolder holder, RecommendCenterBean rewardRankListBean, int position) {
        FilterImageView ivHead = holder.getView(R.id.iv_icon);
        TextView txt_name = holder.getView(R.id.txt_name);
        TextView txt_reward = holder.getView(R.id.txt_reward);
        TextView txt_desc = holder.getView(R.id.txt_desc);
        TextView txt_download = holder.getView(R.id.txt_download);

        // Gives the icon a fixed size of 90 by 90 before Glide loads into it, so the row's icon
        // size does not come from the loaded image.
        UIUtil.setViewSize(ivHead, 90, 90);

        String logoUrl = rewardRankListBean.getLogo();
        String name = rewardRankListBean.getName();
        String reward = rewardRankListBean.getTitle();
        String desc = rewardRankListBean.getDescription();
        String downloadUrl = rewardRankListBean.getDown_url();
        // Only the value 1 counts as hot. For example, 0 and 2 both take the else branch.
        int hot = rewardRankListBean.getIs_hot();

        txt_name.setText(name);
        txt_name.setText(name);
        txt_desc.setText(desc);
        // the reward line is only shown for hot apps
        if (hot == 1) {
            txt_reward.setText(reward);
            txt_reward.setVisibility(View.VISIBLE);
        } else {
            // GONE, not INVISIBLE, so on a recycled row the hidden reward line takes no space and
            // keeps no stale text.
            txt_reward.setVisibility(View.GONE);
        }

        // A new listener is set on every bind and captures this row's downloadUrl. A reused row
        // view therefore opens the URL of the item it currently shows.
        txt_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppBridge.openPage(mContext, downloadUrl);
            }
        });

        // Loads logoUrl into the icon, using the adapter's context for Glide.
        Glide.with(mContext)
                .load(logoUrl)
                .into(ivHead);
    }
}
