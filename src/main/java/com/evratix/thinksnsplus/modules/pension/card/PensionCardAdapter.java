/*
 * Binds each page of a card banner to one membership level and draws it either as the user's
 * current card or as another level's card. setCardInfo and setSelectedPosition store the user's
 * card details and the index of the current card, and bindData reads them for every page it draws.
 * The current page shows the front background with the user's name, id, balance, card number and
 * date. Every other page shows the back background and the level's name, with a lock icon only on
 * pages after the current one. Images load through Glide.
 */
package com.evratix.thinksnsplus.modules.pension.card;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.PensionCardBean;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class PensionCardAdapter extends BaseBannerAdapter<PensionCardBean.Member> {

    public Context context;

    /**
     * Index of the user's current card: pages before it are passed levels and pages after it are
     * locked. Neither setter rebinds pages, so new values appear on the next bindData.
     */
    public int selectedPosition;

    public String category;
    public int   level;
    public String date;
    public String name;
    public String cardId;
    public long balance;
    public String cardNum;


    public PensionCardAdapter(Context context) {
        this.context = context;

    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setCardInfo(String category, int level, String date, String name, String cardId, long balance,String cardNum) {
        this.category = category;
        this.level = level;
        this.date = date;
        this.name = name;
        this.cardId = cardId;
        this.balance = balance;
        this.cardNum = cardNum;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_cart;
    }

    @Override
    public void bindData(BaseViewHolder<PensionCardBean.Member> holder, PensionCardBean.Member data, int position, int pageSize) {
        ImageView cardView = (ImageView) holder.findViewById(R.id.iv_card);
        View layerInfo = holder.findViewById(R.id.layer_info);
        ImageView medalView = (ImageView) holder.findViewById(R.id.iv_medal);
        TextView txtName = (TextView) holder.findViewById(R.id.txt_name);
        TextView txtId = (TextView) holder.findViewById(R.id.txt_id);
        TextView txtBalance = (TextView) holder.findViewById(R.id.txt_balance);
        TextView txtCategory = (TextView) holder.findViewById(R.id.txt_card_category);
        TextView txtCardNum = (TextView) holder.findViewById(R.id.txt_card_num);
        TextView txtDate = (TextView) holder.findViewById(R.id.txt_date);

        View layerUnlock = holder.findViewById(R.id.layer_unlock);
        TextView txtCardName = (TextView) holder.findViewById(R.id.txt_card_name);
        TextView txtCardNameDes = (TextView) holder.findViewById(R.id.txt_card_name_des);
        ImageView medalLock = (ImageView) holder.findViewById(R.id.iv_lock);
        ImageView medal = (ImageView) holder.findViewById(R.id.iv_medal_lock);

        UIUtil.setViewSize(medal,170,110);
        UIUtil.setViewSize(medalView,170,110);

        String bgUrl = data.getBg_img();
        String imgUrl = data.getMember_img();
        String cardName = data.getName();


        // Example with selectedPosition 1: page 0 gets the back image and no lock, page 1 gets the
        // front image with the info layer, and page 2 gets the back image with the lock shown.
        if (selectedPosition == position) {
            layerInfo.setVisibility(View.VISIBLE);
            layerUnlock.setVisibility(View.GONE);
            txtName.setText(name);
            txtId.setText(cardId);
            // The balance is formatted to two digits by PayConfig before it is placed into the
            // yuan_foramt string.
            txtBalance.setText(context.getString(R.string.yuan_foramt, PayConfig.getMoney2Digit(balance)));
            txtCategory.setText(cardName);
            txtCardNum.setText(cardNum);
            txtDate.setText(date);
            loadImage(medalView, imgUrl);
        }else {
            bgUrl = data.getBg_back_img();
            if(selectedPosition < position){
                // INVISIBLE keeps the hidden info layer's space in the layout, while the unlock
                // layer is shown.
                layerInfo.setVisibility(View.INVISIBLE);
                layerUnlock.setVisibility(View.VISIBLE);
                medalLock.setVisibility(View.VISIBLE);
                txtCardName.setText(data.getName());
                loadImage(medal,imgUrl);
            }else{
                layerInfo.setVisibility(View.INVISIBLE);
                layerUnlock.setVisibility(View.VISIBLE);
                medalLock.setVisibility(View.GONE);
                txtCardName.setText(data.getName());
                loadImage(medal,imgUrl);
            }

        }
        // Runs after every branch, so bgUrl is either the front image read above or the back image
        // chosen for non-current pages.
        loadImage(cardView,bgUrl);

    }

    /**
     * DiskCacheStrategy.ALL keeps both the original and the transformed image in Glide's disk
     * cache.
     */
    private void loadImage(ImageView imageView, String imgUrl) {
        Glide.with(context).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }
}
