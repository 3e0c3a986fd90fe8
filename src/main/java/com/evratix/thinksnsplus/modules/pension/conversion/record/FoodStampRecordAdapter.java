/*
 * Binds each food stamp record to a list row, putting its pension, creation time and food stamp
 * value into three text views.
 */
package com.evratix.thinksnsplus.modules.pension.conversion.record;

import android.content.Context;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.FoodStampRecordBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class FoodStampRecordAdapter extends CommonAdapter<FoodStampRecordBean> {

    /**
     * Same list object as the one passed to the superclass; the fragment fills and clears it in
     * place, so the count and rows follow those changes after notifyDataSetChanged.
     */
    public ArrayList<FoodStampRecordBean> records;

    public FoodStampRecordAdapter(Context context, int layoutId, ArrayList<FoodStampRecordBean> records) {
        super(context, layoutId, records);
        this.records = records;
    }

    @Override
    public void convert(ViewHolder holder, FoodStampRecordBean item, int position) {

        TextView txt_name = holder.getTextView(R.id.txt_name);
        TextView txt_time = holder.getTextView(R.id.txt_time);
        TextView txt_value = holder.getTextView(R.id.txt_value);

        txt_name.setText(item.getPension());
        txt_time.setText(item.getCreated_at());
        txt_value.setText(item.getFoodstamp());
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Uses the position itself as the id, so a record's id shifts when items before it are added
     * or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
