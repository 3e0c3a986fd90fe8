/*
 * Binds PensionBean.Task items to rows of a list. For each row, convert reads the task's name,
 * counts, type, sort, currency and finish flag. It then sets the icon through bindIcon, the title,
 * a styled reward label, an animated progress bar and a status label. The TYPE_ constants pick
 * icons and title formats, and a task whose sort is SORT_LIMITED overrides the icon and reward
 * styling.
 */
package com.evratix.thinksnsplus.modules.pension;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.baseproject.config.PayConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.PensionBean;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class PensionAdapter extends CommonAdapter<PensionBean.Task> {
    public Context context;
    public LayoutInflater inflater;
    /**
     * The same list passed to the superclass; getItemCount reads this reference, so changes must
     * be made to this list instance.
     */
    public ArrayList<PensionBean.Task> data;

    /**
     * Compared against task.getType(); 2 also drives the gold reward formatting in convert.
     */
    public static final int TYPE_AUTH = 2;
    public static final int TYPE_SIGN = 3;
    public static final int TYPE_ALI_PAY = 4;
    public static final int TYPE_INVITE = 5;
    public static final int TYPE_SHARE = 6;
    public static final int TYPE_SIGN_BONUS = 7;
    public static final int TYPE_COMMENT = 8;
    public static final int TYPE_LIKE = 9;
    public static final int TYPE_INVITE_REWARD = 10;
    public static final int TYPE_VIDEO = 11;
    public static final int TYPE_AD_VIDEO = 12;
    public static final int TYPE_PROFILE = 28;
    /**
     * Value of task.getSort() marking a limited task; it equals TYPE_INVITE, so bindIcon shows the
     * invite icon for such tasks.
     */
    public static final int SORT_LIMITED = 5;
    /**
     * Currency type ids that get the RMB unit string appended to the reward text.
     */
    public static final int CURRENCY_TYPE_4 = 4;
    public static final int CURRENCY_TYPE_3 = 3;


    public PensionAdapter(Context context, int layoutId,
                          ArrayList<PensionBean.Task> data) {
        super(context, layoutId, data);
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void convert(ViewHolder holder, PensionBean.Task task, int position) {
        ImageView mImgAvatar = holder.getView(R.id.iv_avatar);
        TextView mTxtTitle = holder.getView(R.id.txt_title);
        TextView mTxtSubtitle = holder.getView(R.id.txt_subtitle);
        ProgressBar mProgress = holder.getView(R.id.ps_progress);
        TextView mTxtStatus = holder.getView(R.id.txt_status);

        UIUtil.setViewSize(mTxtStatus, 112, 0);
        String name = task.getName();
        int completednum = task.getCompleted_num();
        int accomplishNum = task.getAccomplish_num();
        int type = task.getType();
        int sort = task.getSort();
        String currencyName = task.getCurrency_name();
        int currencyTypeId = task.getCurrency_type_id();
        String rewardDes;
        // Type 2 formats the amount with getMoneyZero; every other type uses getStamp3Digit.
        if (type == 2) {
            rewardDes = currencyName + "+" + PayConfig.getMoneyZero(task.getAmount());
        } else {
            rewardDes = currencyName + "+" + PayConfig.getStamp3Digit(task.getAmount());
        }
        if (currencyTypeId == CURRENCY_TYPE_4 || currencyTypeId == CURRENCY_TYPE_3) {
            rewardDes += context.getString(R.string.unit_money_rmb);
        }
        // The two factors of 100 cancel, leaving accomplishNum / completednum; for 3 of 5 this
        // gives 0.6, shown as 60 after the next step.
        double progress = (double) accomplishNum * 100 / ((double) completednum * 100);
        // A task counts as done when the ratio is exactly 1.0 (e.g. 5 of 5) or when is_finish is
        // 1, even if the counts disagree.
        boolean isDone = progress == 1.0d || task.getIs_finish() == 1;
        progress = isDone ? 100 : progress * 100;
        // Limited tasks get their icon from the sort value instead of the type.
        if (sort == SORT_LIMITED) {
            bindIcon(mImgAvatar, sort);
        } else {
            bindIcon(mImgAvatar, type);
        }
        // Counted task types show progress in the title, e.g. "name(3/5)".
        if (type == TYPE_VIDEO || type == TYPE_AD_VIDEO || type == TYPE_LIKE || type == TYPE_COMMENT || type == TYPE_INVITE_REWARD) {
            mTxtTitle.setText(name + "(" + accomplishNum + "/" + completednum + ")");
        } else {
            mTxtTitle.setText(name);
        }
        mTxtSubtitle.setText(rewardDes);
        updateProgress((int) progress, mProgress, true);
        // Three styles: type 2 gets the gold icon, limited tasks get no icon and white text on the
        // limit background, all others get the food-stamp icon.
        if (type == 2) {
            mTxtSubtitle.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.icon_gold), null, null, null);
            mTxtSubtitle.setBackgroundResource(R.drawable.bg_pension_rewrad);
            mTxtSubtitle.setTextColor(context.getResources().getColor(R.color.yellow_f7));
        } else if (sort == SORT_LIMITED) {
            mTxtSubtitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            mTxtSubtitle.setBackgroundResource(R.drawable.bg_pension_rewrad_limit);
            mTxtSubtitle.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            mTxtSubtitle.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.icon_foodstamp), null, null, null);
            mTxtSubtitle.setBackgroundResource(R.drawable.bg_pension_rewrad);
            mTxtSubtitle.setTextColor(context.getResources().getColor(R.color.yellow_f7));
        }
        // Both branches set text, background, color and size, so a recycled row never keeps the
        // previous task's status styling.
        if (isDone) {
            mTxtStatus.setText(context.getString(R.string.has_done));
            mTxtStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_pension_task_color));
            mTxtStatus.setTextColor(ContextCompat.getColor(context, R.color.white));
            mTxtStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_14));
        } else {
            // Video tasks get a watch prompt; every other unfinished task gets the generic prompt.
            if (type == TYPE_VIDEO || type == TYPE_AD_VIDEO) {
                mTxtStatus.setText(context.getString(R.string.txt_pension_watch_video));
            } else {
                mTxtStatus.setText(context.getString(R.string.to_complete));
            }
            mTxtStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_pension_task_color_line));
            mTxtStatus.setTextColor(ContextCompat.getColor(context, R.color.yellow_f7));
            mTxtStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_14));
        }
    }

    /**
     * Codes with no case keep the default R.mipmap.icon; the image is resized to 72 by 72 on every
     * bind.
     */
    private void bindIcon(ImageView imageView, int type) {
        int destId = R.mipmap.icon;
        switch (type) {
            case TYPE_AUTH:
                destId = R.mipmap.icon_auth;
                break;
            case TYPE_AD_VIDEO:
                destId = R.mipmap.icon_ad_video;
                break;
            case TYPE_SIGN:
            case TYPE_SIGN_BONUS:
                destId = R.mipmap.icon_sign;
                break;
            case TYPE_ALI_PAY:
                destId = R.mipmap.icon_ali_pay;
                break;
            case TYPE_INVITE:
            case TYPE_SHARE:
            case TYPE_INVITE_REWARD:
                destId = R.mipmap.icon_invite;
                break;

            case TYPE_COMMENT:
                destId = R.mipmap.icon_comment;
                break;
            case TYPE_LIKE:
                destId = R.mipmap.icon_like;
                break;
            case TYPE_VIDEO:
                destId = R.mipmap.icon_video;
                break;
            case TYPE_PROFILE:
                destId = R.mipmap.icon_pension_profile;
                break;
            default:
                break;
        }
        imageView.setImageResource(destId);
        UIUtil.setViewSize(imageView, 72, 72);
    }

    /**
     * convert always passes true, so rows take the animated path.
     */
    private void updateProgress(int progress, ProgressBar mProgress, boolean isAnimator) {
        if (isAnimator) {
            animateProgress(mProgress, progress);
        } else {
            mProgress.setProgress(progress);
        }
    }

    /**
     * The bar starts again from 0 on every bind, so scrolling replays the animation. The 0 frame
     * is skipped unless the target is 0, so the bar keeps its old value until the first nonzero frame.
     */
    private void animateProgress(ProgressBar mProgress, int currentProgres) {
        // Animates from 0 to the target over 300 ms on each bind.
        ValueAnimator progressAnimator = ValueAnimator.ofInt(0, currentProgres).setDuration(300);
        progressAnimator.addUpdateListener(animation -> {
            if (mProgress != null && ((int) animation.getAnimatedValue() != 0 || currentProgres == 0)) {
                mProgress.setProgress((int) animation.getAnimatedValue());
            }
        });
        progressAnimator.start();
    }


    @Override
    public long getItemId(int position) {
        // Ids follow position, so they change when items are inserted or removed.
        return position;
    }

}
