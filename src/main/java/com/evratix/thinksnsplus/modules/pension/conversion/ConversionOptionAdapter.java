/*
 * Backs the option grid with one checkbox per OptionBean and keeps a single selected position. A
 * click moves selectedPosition and asks for a redraw. Drawing the selected row is what copies its
 * id into selectedId, which getSelectedId returns to the fragment.
 */
package com.evratix.thinksnsplus.modules.pension.conversion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.OptionBean;

import java.util.List;

public class ConversionOptionAdapter extends BaseAdapter {

    public List<OptionBean> options;
    public Context context;
    /**
     * 记录选择的位置
     */
    public int selectedPosition = 0;
    /**
     * Written in getView when the row at selectedPosition is drawn, so its value follows the last
     * drawn selection.
     */
    public String selectedId = "";

    public final LayoutInflater inflater;

    public ConversionOptionAdapter(List<OptionBean> o, Context context) {
        this.options = o;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int i) {
        return options.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the item id.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Recycled rows keep their ViewHolder in the view's tag, so findViewById runs once per
        // inflated row.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.item_conversion_options, null);
            viewHolder.checkBox = view.findViewById(R.id.cb_title);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        OptionBean o = options.get(position);
        viewHolder.checkBox.setText(o.getName());
        // Every row not at selectedPosition is unchecked explicitly, so a check left on a reused
        // view does not carry over.
        viewHolder.checkBox.setChecked(position == selectedPosition);
        if (position == selectedPosition) {
            selectedId = o.getId();
        }
        // The listener captures this row's position. With row 0 selected, a click on row 2 sets
        // selectedPosition to 2, and the redraw checks row 2, unchecks row 0 and copies option 2's
        // id into selectedId.
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
        return view;
    }

    public String getSelectedId() {
        return selectedId;
    }

    public class ViewHolder {
        public CheckBox checkBox;
    }
}
