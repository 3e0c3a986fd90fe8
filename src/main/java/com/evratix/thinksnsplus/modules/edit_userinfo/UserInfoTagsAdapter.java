/*
 * Turns a list of UserTagBean into TextView chips for a FlowLayout: getView inflates one item per
 * tag, picks a background and applies optional text color and size. Each constructor sets a
 * different subset of the styling fields, and a field left at false or 0 keeps the default look.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class UserInfoTagsAdapter extends TagAdapter<UserTagBean> {

    /**
     * False gives a gray rectangle background, true a rounded gray shape; only the three-argument
     * constructor sets it.
     */
    public boolean circleBackground = false;

    public Context context;
    /*layout  inflater*/
    public final LayoutInflater inflater;
    /**
     * Zero means keep the color and size from the item layout; only the four-argument constructor
     * sets these.
     */
    public int textColorRes = 0;
    public int textSize = 0;

    /**
     * Instantiates a new Tag adapter.
     *
     * @param data the data
     */
    public UserInfoTagsAdapter(List<UserTagBean> data, Context context) {
        super(data);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public UserInfoTagsAdapter(List<UserTagBean> data, Context context, boolean circle) {
        super(data);
        this.inflater = LayoutInflater.from(context);
        this.circleBackground = circle;
        this.context = context;
    }

    public UserInfoTagsAdapter(List<UserTagBean> data, Context context, int textColorRes, int textSize) {
        super(data);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.textColorRes = textColorRes;
        this.textSize = textSize;
    }

    @Override
    public View getView(FlowLayout parent, int position, UserTagBean userTagBean) {
        // attachToRoot is false because FlowLayout adds the returned view itself; parent only
        // supplies layout params.
        TextView tip = (TextView) inflater.inflate(R.layout.item_userinfo_tags, parent, false);
        if (circleBackground)
            tip.setBackgroundResource(R.drawable.shape_default_radus_circle_gray);
        else tip.setBackgroundResource(R.drawable.item_react_bg_gray);
        tip.setText(userTagBean.getTagName());
        if (textColorRes != 0) {
            tip.setTextColor(ContextCompat.getColor(tip.getContext(), textColorRes));
        }
        if (this.textSize != 0) {
            // The size is read as sp, so 14 gives 14sp, scaled by the user's font-size setting.
            tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize);
        }
        return tip;
    }
}
