/*
 * Binds each RewardBean to a row showing its name, creation date and a value line made of the
 * mark, the formatted amount and a unit. payType decides both the amount formatter and the
 * fallback unit. RewardFragment passes its fromPage here, so wallet lists (2) use the money
 * formatting. The item count comes from the list passed in, which the fragment also holds and
 * mutates before calling notifyDataSetChanged.
 */
package com.evratix.thinksnsplus.modules.reward;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.evratix.baseproject.config.PayConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.RewardBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class RewardAdapter extends CommonAdapter<RewardBean> {

    private Context context;

    private int payType;

    private ArrayList<RewardBean> rewardList;

    public RewardAdapter(Context context, int layoutId, ArrayList<RewardBean> datas,int payType) {
        super(context, layoutId, datas);
        this.context = context;
        rewardList=datas;
        this.payType=payType;
    }

    @Override
    public void convert(ViewHolder holder, RewardBean rewardBean, int position) {
        TextView txt_name = holder.getTextView(R.id.txt_name);
        TextView txt_date = holder.getTextView(R.id.txt_date);
        TextView txt_value = holder.getTextView(R.id.txt_value);

        String reward_name = rewardBean.getReward_name();
        // An empty or null reward_name falls back to the bean's name.
        txt_name.setText(TextUtils.isEmpty(reward_name)?rewardBean.getName(): reward_name);
        String createdAt = rewardBean.getCreated_at();
        txt_date.setText(createdAt);

        String unit = rewardBean.getCurrency_name();
        long amount = rewardBean.getAmount();
        String mark = rewardBean.getMark();
        StringBuilder stringBuilder = new StringBuilder();
        String amountStr;
        // payType 2 formats with getMoney3Digit, and any other value formats with getStamp3Digit.
        if (payType == 2) {
            amountStr = PayConfig.getMoney3Digit(amount);
        } else {
            amountStr = PayConfig.getStamp3Digit(amount);
        }
        stringBuilder.append(mark);
        stringBuilder.append(amountStr);
        // A non-empty currency name always wins; only payType 2 gets the RMB string as a fallback,
        // and other types show no unit.
        if (!TextUtils.isEmpty(unit)) {
            stringBuilder.append(unit);
        } else {
            if (payType == 2) {
                stringBuilder.append(context.getString(R.string.unit_money_rmb));
            }
        }
        txt_value.setText(stringBuilder);

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return rewardList.size();
    }
}
