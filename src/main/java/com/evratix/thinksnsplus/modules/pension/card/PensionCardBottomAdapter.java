/*
 * Binds each page of a lower banner to one membership level. Each page shows a grid of that
 * level's rights and, for levels not yet reached, an invite task with a progress bar.
 * setUnlockAndProgress stores the highest reached index and the user's invite count, and bindData
 * compares each page position with that index. Every page gets a fresh CardRightsAdapter filled
 * from the level description, plus the same task styling from bindCompleteButton. Progress is
 * shown as a percentage of the level's invite target and is animated from zero over 300 ms.
 */
package com.evratix.thinksnsplus.modules.pension.card;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hyphenate.easeui.widget.EaseExpandGridView;
import com.evratix.common.utils.LogQ;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.PensionCardBean;
import com.evratix.thinksnsplus.modules.home.mine.invite.main.InviteMainActivity;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class PensionCardBottomAdapter extends BaseBannerAdapter<PensionCardBean.Member> {

    public Context context;

    /**
     * Invite count shared by every locked page. Only the target differs from page to page.
     */
    public int progress;
    /**
     * Pages at or below this index hide the task layer.
     */
    public int unlockPosition;


    public void setUnlockAndProgress(int unlockPosition, int progress) {
        this.unlockPosition = unlockPosition;
        this.progress = progress;
    }

    public PensionCardBottomAdapter(Context context) {
        this.context = context;

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_card_bottom;
    }

    @Override
    public void bindData(BaseViewHolder<PensionCardBean.Member> holder, PensionCardBean.Member data, int position, int pageSize) {
        GridView gridRights = (EaseExpandGridView) holder.findViewById(R.id.grid_rights);
        View layerProgress = holder.findViewById(R.id.layer_task_progress);
        ImageView ivAvatar = (ImageView) holder.findViewById(R.id.iv_avatar);
        TextView txtTitle = (TextView) holder.findViewById(R.id.txt_title);
        TextView txtSubtitle = (TextView) holder.findViewById(R.id.txt_subtitle);
        ProgressBar progressBar = (ProgressBar) holder.findViewById(R.id.ps_progress);
        TextView txtStatus = (TextView) holder.findViewById(R.id.txt_status);


        // A new rights adapter is made on every bind, so a recycled page never shows the previous
        // level's rights.
        CardRightsAdapter rightsAdapter = new CardRightsAdapter(context);
        gridRights.setAdapter(rightsAdapter);
        rightsAdapter.setRights(data.getDescription());

        bindCompleteButton(txtSubtitle,ivAvatar,txtStatus,layerProgress);

        LogQ.d(PensionCardBottomAdapter.class,"bindData"+unlockPosition+", position = "+position);
        // Example with unlockPosition 2: pages 0 to 2 hide the task layer, and page 3 shows it
        // with progress against its own invite_num.
        if(position <= unlockPosition){
            layerProgress.setVisibility(View.GONE);
        }else{
            layerProgress.setVisibility(View.VISIBLE);
            int max = data.getInvite_num();
            setProgressByRatio(progressBar,progress,max);
            txtTitle.setText(data.getTitle());
        }

    }

    /**
     * Resets the subtitle's drawables and background and restyles the status text, so every page
     * starts from the same look. A tap anywhere on the task layer, not only on the status, opens
     * the invite screen.
     */
    private void bindCompleteButton(TextView txtSubtitle,ImageView ivAvatar,TextView txtStatus,View layerProgress) {
        txtSubtitle.setCompoundDrawables(null,null,null,null);
        txtSubtitle.setBackground(null);

        ivAvatar.setImageResource(R.mipmap.icon_card_invite);
        txtStatus.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_pension_task_color_line));
        txtStatus.setTextColor(ContextCompat.getColor(context, R.color.yellow_f7));
        txtStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen.sp_14));
        txtStatus.setText(context.getString(R.string.to_complete));

        UIUtil.setViewSize(txtStatus,112,0);
        layerProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转邀请
                context.startActivity(new Intent(context,InviteMainActivity.class));
            }
        });
    }

    private void setProgressByRatio(ProgressBar taskProgress, int progress,int max) {
        // The two factors of 100 cancel, leaving progress divided by max. With progress 1 and max
        // 4 this gives 0.25, so the bar is set to 25. A ratio of exactly 1 maps straight to 100. A
        // max of 0 divides by zero in doubles, which gives infinity or NaN instead of an
        // exception.
        double progressPercentDouble = (double) progress * 100 / (double) (100 * max);
        boolean isDone = progressPercentDouble == 1;
        int progressPercent = (isDone ? 100 : (int) (100 * progressPercentDouble));
        setProgressValue(progressPercent, taskProgress, true);
    }

    private void setProgressValue(int progressPercent, ProgressBar taskProgress, boolean animate) {
         // The only caller in this class passes true, so the bar is always animated.
         if (animate) {
            animateProgress(taskProgress, progressPercent);
        } else {
            taskProgress.setProgress(progressPercent);
        }
    }
    /**
     * 动画覆盖显示用户的完成状态
     */
    private void animateProgress(ProgressBar taskProgress, int progressPercent) {
        ValueAnimator animator = ValueAnimator.ofInt(0, progressPercent).setDuration(300);
        animator.addUpdateListener(animation -> {
            // Frames with value 0 are skipped, so the bar keeps its previous value until the first
            // nonzero frame. A target of 0 therefore leaves the bar unchanged.
            if (taskProgress != null && (int) animation.getAnimatedValue() != 0) {
                taskProgress.setProgress((int) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

}
