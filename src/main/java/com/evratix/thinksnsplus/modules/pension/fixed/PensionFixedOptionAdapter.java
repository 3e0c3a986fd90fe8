/*
 * Feeds the term options to the grid and tracks which one is selected. getView inflates one of two
 * layouts for each option, depending on is_open, checks every checkbox of the row at
 * selectedPosition and records that option's id. A click on a row's background checkbox moves
 * selectedPosition and redraws the grid, so the recorded id follows on the next draw. The fragment
 * reads that id through getSelectedId when a transaction is confirmed.
 */
package com.evratix.thinksnsplus.modules.pension.fixed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.PensionFixedBean;

import java.util.List;

public class PensionFixedOptionAdapter extends BaseAdapter {


    public final LayoutInflater inflater;
    public Context context;
    public List<PensionFixedBean.Options> options;
    /**
     * Starts at 0, so the first option is selected until a row is clicked.
     */
    public int selectedPosition = 0;
    public int selectedId;

    public PensionFixedOptionAdapter(List<PensionFixedBean.Options> options, Context context) {
        this.options = options;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // options must not be null; an empty list shows no rows.
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PensionFixedBean.Options option = options.get(position);
        ViewHolder holder = new ViewHolder();
        // A new view is inflated on every call, so a row always gets the layout that matches its
        // own is_open value, whatever convertView holds.
        if (option.getIs_open() == 1) {
            convertView = inflater.inflate(R.layout.item_pension_fixed_options_limit, null);
            holder.checkBoxBg = convertView.findViewById(R.id.cb_bg);
            holder.checkBoxTime = convertView.findViewById(R.id.cb_time);
            holder.checkBoxRate = convertView.findViewById(R.id.cb_rate);
            holder.checkBoxRateValue = convertView.findViewById(R.id.cb_rate_value);
            holder.ivFire = convertView.findViewById(R.id.iv_fire);
            holder.txtSubsidy = convertView.findViewById(R.id.txt_subsidy);

            // The description is shown as a 3-character label followed by the rate value
            String rate = option.getDescription();
            if (!TextUtils.isEmpty(rate)) {
                // A non-empty description needs at least three characters for substring(0, 3);
                // e.g. "ABC4.5%" splits into "ABC" and "4.5%".
                String headStr = rate.substring(0, 3);
                String tailStr = rate.substring(3);
                holder.checkBoxRate.setText(headStr);
                holder.checkBoxRateValue.setText(tailStr);
            }
            // An is_hot value of 1 shows the fire icon; any other value hides it with GONE, which
            // also removes its space.
            if (option.getIs_hot() == 1) {
                holder.ivFire.setVisibility(View.VISIBLE);
            } else {
                holder.ivFire.setVisibility(View.GONE);
            }
            holder.txtSubsidy.setText(option.getContent());
            holder.checkBoxRateValue.setChecked(position == selectedPosition);
        } else {
            convertView = inflater.inflate(R.layout.item_pension_fixed_options, null);
            holder.checkBoxBg = convertView.findViewById(R.id.cb_bg);
            holder.checkBoxTime = convertView.findViewById(R.id.cb_time);
            holder.checkBoxRate = convertView.findViewById(R.id.cb_rate);
            holder.checkBoxRate.setText(option.getDescription());
        }
        holder.checkBoxTime.setText(option.getName());
        holder.checkBoxBg.setChecked(position == selectedPosition);
        holder.checkBoxTime.setChecked(position == selectedPosition);
        holder.checkBoxRate.setChecked(position == selectedPosition);
        // selectedId changes only here. After a click it updates once notifyDataSetChanged redraws
        // the selected row, and before any row is drawn it stays 0.
        if (position == selectedPosition) selectedId = option.getId();
        holder.checkBoxBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final parameter captured at bind time, so the click selects the
                // row this listener was attached to.
                selectedPosition = position;
                notifyDataSetChanged();

            }
        });
        return convertView;
    }

    public int getSelectedId() {
        return selectedId;
    }

    public class ViewHolder {
        public CheckBox checkBoxBg;
        public CheckBox checkBoxTime;
        public CheckBox checkBoxRate;
        public CheckBox checkBoxRateValue;
        public ImageView ivFire;
        public TextView txtSubsidy;

    }

}
