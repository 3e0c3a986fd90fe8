/*
 * Fills a grid with one cell per rights string. Each cell shows the string as text and an icon
 * picked by the cell's position. Views are reused through a ViewHolder stored as the view's tag,
 * so inflation and child lookup happen only when no recycled view is passed in. setRights swaps
 * the backing list and asks the attached grid to redraw.
 */
package com.evratix.thinksnsplus.modules.pension.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class CardRightsAdapter extends BaseAdapter {

    public Context context;

    /**
     * Starts empty, so getCount returns 0 before setRights is called. setRights replaces this
     * reference instead of copying the list, and a null list would make getCount throw.
     */
    public List<String> rights = new ArrayList<>();


    public final LayoutInflater inflater;


    public CardRightsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setRights(List<String> rights) {
        this.rights = rights;
        // Without this call the grid keeps the old count and the old cell contents.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rights.size();
    }

    @Override
    public Object getItem(int position) {
        return rights.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to an item only while the list order
        // is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh view is inflated, has its children looked up and gets its icon resized to
        // 55 by 55. A recycled view already carries its holder in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_card_rights, null);
            holder.setBgView((TextView) convertView.findViewById(R.id.iv_bg));
            holder.setIconView((ImageView) convertView.findViewById(R.id.iv_top));
            holder.setContentView((TextView) convertView.findViewById(R.id.txt_content));
            UIUtil.setViewSize(holder.getIconView(),55,55);
            // 设置标记
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String rights = this.rights.get(position);
        holder.getContentView().setText(rights);
        // Positions 0 to 5 map to six distinct icons. Any later position keeps this default, so
        // position 7 shows the same icon as position 0.
        int res = R.mipmap.icon_card_01;
        if(position == 0){
            res = R.mipmap.icon_card_01;
        }else if(position == 1){
            res = R.mipmap.icon_card_02;
        }else if(position == 2){
            res = R.mipmap.icon_card_03;
        }else if(position == 3){
            res = R.mipmap.icon_card_04;
        }else if(position == 4){
            res = R.mipmap.ic_card_05;
        }else if(position == 5){
            res = R.mipmap.ic_card_06;
        }
        holder.getIconView().setImageResource(res);
        return convertView;
    }

    /**
     * Caches the child views of one cell so that getView skips findViewById on reuse. Each setter
     * returns the view it stores.
     */
    public class ViewHolder {
        public TextView contentView;
        public TextView bgView;
        public ImageView iconView;

        public TextView setBgView(TextView bgView) {
            this.bgView = bgView;
            return bgView;
        }

        public TextView getContentView() {
            return contentView;
        }

        public TextView setContentView(TextView contentView) {
            this.contentView = contentView;
            return contentView;
        }

        public ImageView getIconView() {
            return iconView;
        }

        public ImageView setIconView(ImageView iconView) {
            this.iconView = iconView;
            return iconView;
        }
    }
}
