/*
 * Binds PensionPropertyBean records to list rows that show a name, a creation date and a signed
 * amount. The adapter keeps the same list object that was passed to its constructor, and
 * getItemCount reads that list. Callers therefore change the rows by changing that list.
 */
package com.evratix.thinksnsplus.modules.pension.current;

import android.content.Context;
import android.widget.TextView;

import com.evratix.baseproject.config.PayConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.PensionPropertyBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class PensionPropertyAdapter extends CommonAdapter<PensionPropertyBean> {

    public Context context;
    public ArrayList<PensionPropertyBean> dataList;

    public PensionPropertyAdapter(Context context, int layoutId, ArrayList<PensionPropertyBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
        this.dataList = datas;
    }

    /**
     * Ids are positions, so an id stays with the slot rather than the record when the list is
     * reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void convert(ViewHolder holder, PensionPropertyBean bean, int position) {
        TextView textName = holder.getTextView(R.id.txt_name);
        TextView textDate = holder.getTextView(R.id.txt_date);
        TextView textValue = holder.getTextView(R.id.txt_value);

        textName.setText(bean.getName());
        textDate.setText(bean.getCreated_at());

        int type = bean.getType();
        long money = bean.getAmount();
        StringBuilder value = new StringBuilder();
        // Type 1 gets a leading "+" and type 2 a leading "-", each followed by the getMoney3Digit
        // text and the unit_money_rmb string. Any other type leaves the StringBuilder empty, so
        // the value view is set to empty text.
        if (type == 1) {//入账
            value.append("+")
                    .append(PayConfig.getMoney3Digit(money))
                    .append(context.getString(R.string.unit_money_rmb));
        } else if (type == 2) {//出账
            value.append("-")
                    .append(PayConfig.getMoney3Digit(money))
                    .append(context.getString(R.string.unit_money_rmb));
        }
        textValue.setText(value);
    }

    @Override
    public int getItemCount() {
        // The count comes from the constructor's list, not from the base adapter's copy, which
        // only works because both refer to the same object.
        return dataList.size();
    }
}
