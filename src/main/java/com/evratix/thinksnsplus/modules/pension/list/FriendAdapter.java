/*
 * Renders one invite per row: the name, phone and creation time as text, and the avatar as a
 * circular image with an icon placeholder. Tapping the phone opens the dialer with that number.
 */
package com.evratix.thinksnsplus.modules.pension.list;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.invite.InviteBean;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class FriendAdapter extends CommonAdapter<InviteBean>{
    /**
     * Holds the list passed to the constructor. FriendFragment passes its own friends list, so its
     * clears and appends change what getItemCount reports.
     */
    public ArrayList<InviteBean> friends;
    public Context context;

    public FriendAdapter(Context context, int layoutId, ArrayList<InviteBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
        this.friends = datas;
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }



    @Override
    public void convert(ViewHolder holder, final InviteBean item, int position) {
        ImageView avatar = holder.getImageViwe(R.id.iv_avatar);
        TextView txtTime = holder.getTextView(R.id.txt_time);
        TextView name = holder.getTextView(R.id.txt_name);
        TextView phone = holder.getTextView(R.id.txt_phone);
        name.setText(item.getName());
        phone.setText(item.getPhone());
        txtTime.setText(item.getCreate_time());
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials through a tel: URI, so a phone of 12345 becomes tel:12345. The new-task
                // flag lets the start work from a context that is not an activity.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+item.getPhone()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });

        ImageUtils.loadCircleImageDefault(avatar, item.getAvatar(), R.mipmap.icon, R.mipmap.icon);

    }

    /**
     * Ids equal the row position, so an id belongs to a row, not to the item shown in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
