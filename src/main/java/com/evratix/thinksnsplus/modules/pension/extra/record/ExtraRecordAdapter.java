/*
 * Binds each ExtraRecordBean to one row of a RecyclerView. A row shows a fixed title, the creation
 * time, a signed amount with currency unit and fee, and the status name. The list passed in is
 * kept and used for the item count, so changes the caller makes to that same list appear after
 * notifyDataSetChanged.
 */
package com.evratix.thinksnsplus.modules.pension.extra.record;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.evratix.baseproject.config.PayConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.ExtraRecordBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class ExtraRecordAdapter extends CommonAdapter<ExtraRecordBean> {
    public Context context;

    /**
     * The same list object the superclass gets; the fragment adds to it and clears it in place.
     */
    public ArrayList<ExtraRecordBean> beans;

    public ExtraRecordAdapter(Context context, int layoutId, ArrayList<ExtraRecordBean> beans) {
        super(context, layoutId, beans);
        this.context = context;
        this.beans = beans;
    }

    @Override
    public void convert(ViewHolder holder, ExtraRecordBean bean, int position) {
        TextView mTxtName = holder.getTextView(R.id.txt_name);
        TextView mTxtTime = holder.getTextView(R.id.txt_time);
        TextView mTxtValue = holder.getTextView(R.id.txt_value);
        TextView mTxtStatus = holder.getTextView(R.id.txt_status);
        String fee = bean.getFee();
        // A null or empty fee becomes "", so String.format never writes the text "null" at the end
        // of the amount.
        if (TextUtils.isEmpty(fee)) fee = "";

        mTxtName.setText(context.getString(R.string.txt_extra));
        mTxtTime.setText(bean.getCreated_at());
        // Joins four parts with no separators: the symbol, the amount from
        // PayConfig.getMoney2Digit, the currency unit string, then the fee.
        mTxtValue.setText(String.format("%s%s%s%s", bean.getSymbol(),
                PayConfig.getMoney2Digit(bean.getAmount()),
                context.getString(R.string.unit_money_rmb),
                fee));

        mTxtStatus.setText(bean.getStatus_name());
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when rows before it are added or
        // removed.
        return position;
    }
}
