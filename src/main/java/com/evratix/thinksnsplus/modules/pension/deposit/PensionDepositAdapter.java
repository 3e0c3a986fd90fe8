/*
 * Binds PensionReceiptBean deposit receipts to list rows. Amount, annual rate, income, term and
 * expiry date are put into resource strings. The status line gets a color, text and icon based on
 * whether the deposit has expired, and tapping a row shows or hides its detail section. Rows are
 * counted from the list passed to the constructor, so callers update the rows by changing that
 * list.
 */
package com.evratix.thinksnsplus.modules.pension.deposit;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.baseproject.config.PayConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.PensionReceiptBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class PensionDepositAdapter extends CommonAdapter<PensionReceiptBean> {

    public LayoutInflater inflater;
    public ArrayList<PensionReceiptBean> dataList;
    public Context context;

    public PensionDepositAdapter(Context context, int layoutId, ArrayList<PensionReceiptBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
        this.dataList = datas;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id follows the slot rather than the receipt.
        return position;
    }

    @Override
    public void convert(ViewHolder holder, PensionReceiptBean bean, int position) {
        TextView txtMoney = holder.getTextView(R.id.txt_money);
        TextView txtStatus = holder.getTextView(R.id.txt_status);
        TextView txtRate = holder.getTextView(R.id.txt_rate);
        TextView txtInterest = holder.getTextView(R.id.txt_interest);
        TextView txtPeriod = holder.getTextView(R.id.txt_period);
        TextView txtExpire = holder.getTextView(R.id.txt_expire_date);
        View layerDetail = holder.getView(R.id.layer_detail);
        long money = bean.getAmount();
        long rate = bean.getAnnual_interest_rate();
        double interest = bean.getIncome();
        int period = bean.getDeadline();
        int status = bean.getStatus();
        String date = bean.getExpired_time();

        // The amount uses three-digit money formatting, while the rate and the income both use
        // two-digit formatting. The rate is a long and the income a double, so two different
        // getMoney2Digit inputs feed the same kind of output.
        txtMoney.setText(context.getString(R.string.unit_money, PayConfig.getMoney3Digit(money)));
        txtRate.setText(context.getString(R.string.unit_percent, PayConfig.getMoney2Digit(rate)));
        txtInterest.setText(context.getString(R.string.unit_suffix_money, PayConfig.getMoney2Digit(interest)));
        // The term is inserted as plain digits, so a deadline of 12 puts "12" into
        // unit_suffix_period.
        txtPeriod.setText(context.getString(R.string.unit_suffix_period, String.valueOf(period)));
        txtExpire.setText(context.getString(R.string.txt_pension_deposit_expired, date));


        // Status 1 selects the expired color, text and icon, and status 0 selects the unexpired
        // ones. For any other value none of the three is set during this bind, so the row keeps
        // what its view already showed.
        if (status == 1) {//过期
            txtStatus.setTextColor(ContextCompat.getColor(context, R.color.yellow_fa));
            txtStatus.setText(context.getString(R.string.txt_pension_deposit_status_expired));
            txtStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_deposit_expired, 0, 0, 0);

        } else if (status == 0) {//未过期
            txtStatus.setTextColor(ContextCompat.getColor(context, R.color.yellow_f7));
            txtStatus.setText(context.getString(R.string.txt_pension_deposit_status_unexpired));

            txtStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_deposit_unexpired, 0, 0, 0);

        }

        // A new listener replaces the earlier one on every bind and captures this row's
        // layerDetail. The detail's visibility is not reset while binding, so its shown or hidden
        // state belongs to the reused view rather than to the receipt.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layerDetail.getVisibility() == View.GONE) {
                    layerDetail.setVisibility(View.VISIBLE);
                } else {
                    layerDetail.setVisibility(View.GONE);
                }
            }
        });


    }

    private void animateProgress(final ProgressBar progressBar, int progress) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, progress).setDuration(300);
        valueAnimator.addUpdateListener(animation -> {
            if (progressBar == null || (int) animation.getAnimatedValue() == 0) {
                return;
            }
            progressBar.setProgress((Integer) animation.getAnimatedValue());
        });
        valueAnimator.start();
    }
}
