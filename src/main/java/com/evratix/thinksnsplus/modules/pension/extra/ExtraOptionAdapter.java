/*
 * Backs a list of options shown as single-select check boxes, each with an optional promotion
 * label. The selection is held as selectedPosition; selectedId is only derived while the selected
 * row is being drawn. A click stores the row's position, asks for a redraw and reports the row,
 * its bean and this adapter's type to the listener. selectFirst and clearSelection change the
 * selection from outside, and both trigger a redraw.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.OptionBean;

import java.util.List;

public class ExtraOptionAdapter extends BaseAdapter {

    public List<OptionBean> options;
    public Context context;
    /**
     * -1 matches no row, so every box is drawn unchecked.
     */
    public int selectedPosition = -1;
    /**
     * Updated only inside getView. clearSelection does not reset it, so it keeps the id of the
     * last selected row that was drawn.
     */
    public String selectedId = "";
    public OnItemClickListener listener;


    public final static int LEVEL_NEW_EXCLUSIVE = 1;// 新人专享
    public final static int LEVEL_GOLD = 2;// 黄金专享
    public final static int LEVEL_DIAMOND = 3;// 钻石专享
    public final static int LEVEL_WHITE_GOLD = 4;// 白金专享
    public final static int LEVEL_BLACK_GOLD = 5;// 黑金专享
    public final static int LEVEL_PARTNER = 6;// 合伙人专享
    public final static int TYPE_LEVEL = 2;


    public final LayoutInflater inflater;

    public String getSelectedId() {
        return selectedId;
    }

    public void selectFirst() {
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, OptionBean bean, int type);
    }

    /**
     * Passed back unchanged in onItemClick, so that one listener can tell apart several adapters
     * that share it.
     */
    public int type;

    public ExtraOptionAdapter(List<OptionBean> list, Context context, OnItemClickListener listener, int type) {
        this.options = list;
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // options must be non-null; an empty list shows no rows and leaves selectedId as it was.
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids are not stable when the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A recycled row reuses the holder stored in its tag, which avoids repeated findViewById
        // calls; inflating with a null parent ignores the layout params of the row's root.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_extra_options, null);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_title);
            holder.label = (TextView) convertView.findViewById(R.id.txt_label_new);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Worked case: is_new_exclusive 1 with level 3 ends with the diamond text;
        // is_new_exclusive 1 with level 0 keeps the new-user text; is_new_exclusive 0 with level 0
        // stays hidden.
        final OptionBean optionBean = options.get(position);
        // The new-user label set here is overwritten by the level checks below whenever the level
        // matches one of them; otherwise it is kept.
        boolean isNew = optionBean.getIs_new_exclusive() == 1;// 新人专享
        if (isNew) {
            holder.label.setVisibility(View.VISIBLE);
            holder.label.setText(context.getString(R.string.txt_extra_for_new));
            holder.label.setBackground(ContextCompat.getDrawable(context, R.mipmap.bg_label_xinrenzhuanxiang));
        } else {
            holder.label.setVisibility(View.GONE);
        }

        // Level wins over the new-user flag: a level outside these five ends with the label hidden
        // unless the option is new-user exclusive.
        if (optionBean.getLevel() == LEVEL_DIAMOND) {
            holder.label.setVisibility(View.VISIBLE);
            holder.label.setText(context.getString(R.string.txt_extra_for_diamond));
            holder.label.setBackground(ContextCompat.getDrawable(context, R.mipmap.bg_label_zuanshizhuanxiang));
        } else if (optionBean.getLevel() == LEVEL_BLACK_GOLD) {
            holder.label.setVisibility(View.VISIBLE);
            holder.label.setText(context.getString(R.string.txt_extra_for_black_gold));
            holder.label.setBackground(ContextCompat.getDrawable(context, R.mipmap.bg_label_heijinzhuanxiang));
        } else if (optionBean.getLevel() == LEVEL_PARTNER) {
            holder.label.setVisibility(View.VISIBLE);
            holder.label.setText(context.getString(R.string.txt_extra_for_partne));
            holder.label.setBackground(ContextCompat.getDrawable(context, R.mipmap.bg_label_hehuorenzhuanxiang));
        } else if (optionBean.getLevel() == LEVEL_GOLD) {
            holder.label.setVisibility(View.VISIBLE);
            holder.label.setText(context.getString(R.string.txt_extra_for_gold));
            holder.label.setBackground(ContextCompat.getDrawable(context, R.mipmap.bg_label_xinrenzhuanxiang));
        } else if (optionBean.getLevel() == LEVEL_WHITE_GOLD) {
            holder.label.setVisibility(View.VISIBLE);
            holder.label.setText(context.getString(R.string.txt_extra_for_white_gold));
            holder.label.setBackground(ContextCompat.getDrawable(context, R.mipmap.bg_label_xinrenzhuanxiang));
        } else if (!isNew) {
            holder.label.setVisibility(View.GONE);
        }
        holder.checkBox.setText(optionBean.getName());
        // Set on every bind, because a recycled check box can still carry the checked state of
        // another row.
        holder.checkBox.setChecked(position == selectedPosition);
        // As a side effect of drawing, selectedId follows the row that is currently selected.
        if (position == selectedPosition) {
            selectedId = optionBean.getId();
        }
        // A new listener is set on each bind, replacing the one left on a recycled view; it
        // captures this row's position and bean.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is stored before the redraw request, so the redraw checks only the
                // clicked row.
                selectedPosition = position;
                notifyDataSetChanged();
                // notifyDataSetChanged only schedules a redraw, so selectedId can still hold the
                // previous id during onItemClick; use bean.getId() there instead.
                if (listener != null)
                    listener.onItemClick(selectedPosition, optionBean, type);
            }
        });

        return convertView;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Unchecks every row on the next redraw; selectedId is left untouched.
     */
    public void clearSelection() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }


    /**
     * Caches the two child views of a row; it is stored as the row's tag.
     */
    public class ViewHolder {
        public CheckBox checkBox;
        public TextView label;
    }
}
