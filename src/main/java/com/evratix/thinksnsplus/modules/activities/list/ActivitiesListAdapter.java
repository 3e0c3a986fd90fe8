/*
 * Binds one event row in a multi-type list. It claims every item, so it suits a list whose rows
 * are all events. The want-join count is formatted into a string resource, and the row's selected
 * state follows the bean's want-join flag so the layout can style it.
 */
package com.evratix.thinksnsplus.modules.activities.list;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * An event's row: its title, its city, and how many want to join (marked when the signed-in user
 * is one of them).
 */
public class ActivitiesListAdapter implements ItemViewDelegate<ActivitiesBean> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_activities_list;
    }

    @Override
    public boolean isForViewType(ActivitiesBean item, int position) {
        // Matches every item at every position.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, ActivitiesBean bean, ActivitiesBean lastT, int position, int itemCount) {
        holder.setText(R.id.tv_activities_title, bean.getTitle());
        holder.setText(R.id.tv_activities_city, bean.getCity());
        holder.setText(R.id.tv_activities_want_join, holder.getConvertView().getContext()
                .getString(R.string.activities_want_join_count, bean.getWant_joins_count()));
        holder.getView(R.id.tv_activities_want_join).setSelected(bean.isWantJoin());
    }
}
