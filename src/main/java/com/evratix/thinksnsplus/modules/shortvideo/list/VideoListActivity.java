/*
 * Hosts the vertically swiped short-video list. The static start methods trim the feed list, pack
 * it with optional ids and the start position into intent extras, and launch the activity, whose
 * getFragment hands those extras to VideoListFragment. The activity injects its presenter through
 * Dagger, forwards activity results and back presses to the container fragment first, and ties
 * GSYVideoManager to its lifecycle by pausing, resuming and releasing all videos.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhiqi.liuhaitools.LiuhaiScreenTools;
import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.util.ArrayList;

/**
 * 短视频列表页面，上下滑动
 */

public class VideoListActivity extends TSActivity<VideoListPresenter, VideoListFragment> {
    /**
     * Extras keys read back from the bundle; the id keys are written only for ids above zero and
     * PAGE_FROM_KEY only for a non-null pageFrom.
     */
    public static final String QA_TOPIC_ID_KEY = "bundle_qa_topic_id";
    public static final String PAGE_FROM_KEY = "bundle_page_from";
    public static final String INFO_ID_KEY = "bundle_info_id";
    public static final String ACTIVITY_ID_KEY = "bundle_activity_id";
    public static final String POSITION_KEY = "bundle_position";
    /**
     * Bundle of the most recent startWithPageFrom call; getFragment builds the fragment from the
     * intent extras instead.
     */
    public static Bundle lastBundle;
    //传入列表一次最多传入40条数据
    public static final int MAX_LIST_SIZE = 40;

    /**
     * 启动短视频列表页面
     *
     * @param context    context
     * @param dynamics   列表数据
     * @param type       动态类型
     * @param qaTopicId  qa 话题id
     * @param infoId     信息 id
     * @param activityId 活动 id
     * @param position   显示的 position
     */
    public static void start(Context context, ArrayList<DynamicDetailBean> dynamics, String type, long qaTopicId, long infoId, long activityId, int position) {
        // Passing a null pageFrom leaves PAGE_FROM_KEY out of the extras.
        startWithPageFrom(context, dynamics, type, qaTopicId, infoId, activityId, null, position);
    }

    @Override
    public void componentInject() {
        // The presenter module is built with the container fragment, linking presenter and
        // fragment.
        DaggerVideoListComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .videoListPresenterModule(new VideoListPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }


    @Override
    public boolean useViewFullScreen() {
        return true;
    }

    @Override
    public boolean useWindowFullScreen() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share handler sees the result first, then the fragment receives the same result.
        UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this);//分享回调
        mContanierFragment.onActivityResult(requestCode, resultCode, data);//处理自己内部的activity 回调

    }

    @Override
    public void onBackPressed() {
        // The activity closes only when the fragment reports it did not consume the back press.
        if (!mContanierFragment.backPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (LiuhaiScreenTools.b().c(this.getWindow())) {
            LiuhaiScreenTools.b().a(this.getWindow(), this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player held by GSYVideoManager when the page goes away.
        GSYVideoManager.releaseAllVideos();

    }

    @Override
    public void onPause() {
        // Playback is paused before the base class pauses.
        GSYVideoManager.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    public static void startWithPageFrom(Context context, ArrayList<DynamicDetailBean> dynamics, String type, long qaTopicId, long infoId,
                                         long activityId, String pageFrom, int position) {
        if (dynamics != null && dynamics.size() > MAX_LIST_SIZE) {
            // With 100 items and position 50 the list becomes items 30..69 and position 20; with
            // 45 items and position 40 it becomes items 20..44, still at position 20.
            if (position >= MAX_LIST_SIZE - 1) {
                //超过40条时，截取当前位置前20条加后20条
                dynamics = new ArrayList<>(dynamics.subList(position - MAX_LIST_SIZE / 2, Math.min(position + MAX_LIST_SIZE / 2, dynamics.size())));
                position = MAX_LIST_SIZE / 2;
            } else {
                //超过40条时，截取从当前位置到第40条
                dynamics = new ArrayList<>(dynamics.subList(position, MAX_LIST_SIZE));
                position = 0;
            }
        }
        Intent intent = new Intent(context, VideoListActivity.class);
        Bundle bundle = new Bundle();
        // The list and type use literal keys rather than the constants above.
        bundle.putParcelableArrayList("dynamic", dynamics);
        bundle.putString("dynamic_type", type);
        if (qaTopicId > 0) {
            bundle.putLong(QA_TOPIC_ID_KEY, qaTopicId);
        }
        if (infoId > 0) {
            bundle.putLong(INFO_ID_KEY, infoId);
        }

        if (activityId > 0) {
            bundle.putLong(ACTIVITY_ID_KEY, activityId);
        }
        if (pageFrom != null) {
            bundle.putString(PAGE_FROM_KEY, pageFrom);
        }
        bundle.putInt(POSITION_KEY, position);
        // Saved before launching; the activity builds its fragment from the intent extras.
        lastBundle = bundle;
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public VideoListFragment getFragment() {
        // The fragment reads the same extras written in startWithPageFrom, so any key changes
        // there must match VideoListFragment.
        return VideoListFragment.newInstance(getIntent().getExtras());
    }
}
