/*
 * Empties and measures the app's on-disk caches through two Rx streams. Both methods wrap blocking
 * file work in Observable.create, so nothing runs until a subscriber arrives, and the work repeats
 * for every subscription. No scheduler is applied here, so the work runs on whichever thread
 * subscribes unless the caller adds subscribeOn. Both methods read the field-injected application.
 * That field must be populated before any returned Observable is subscribed, or the resulting
 * NullPointerException is caught and sent to onError.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.shuyu.gsyvideoplayer.utils.StorageUtils;
import com.evratix.common.utils.FileUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.repository.i.ICommonRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;

/**
 * @Describe 领域层
 */
public class CommonRepository implements ICommonRepository {

    /**
     * Filled by field injection after the no-arg constructor runs, so it is null if the object is
     * built by hand.
     */
    @Inject
    public Application application;

    @Inject
    public CommonRepository() {
    }

    @Override
    public Observable<Boolean> cleanCache() {

        // Deletes the main cache, then the video cache, then the image loader cache. Any exception
        // stops the later steps, so a failure can leave some caches already cleared and others
        // intact.
        return Observable.create(new Action1<Emitter<Boolean>>() {
            @Override
            public void call(Emitter<Boolean> booleanEmitter) {

                try {
                    // 清除缓存文件
                    boolean isCleared = FileUtils.deleteDir(FileUtils.getCacheFile(application,
                            false));

                    // 视频播放器缓存目录
                    String videoPath = StorageUtils.getIndividualCacheDirectory
                            (application.getApplicationContext())
                            .getAbsolutePath();
                    // The return value is ignored, so a failed video-cache delete does not change
                    // the emitted result.
                    FileUtils.deleteDir(new File(videoPath));

                    // 清除图片加载器缓存
                    AppApplication.getAppComponent().getImageLoader().clearCache();
                    // Emits only the main cache deletion result; the video and image caches do not
                    // affect the boolean.
                    booleanEmitter.onNext(isCleared);
                    booleanEmitter.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    booleanEmitter.onError(e);
                }

            }
        }, Emitter.BackpressureMode.LATEST);
    }

    @Override
    public Observable<String> getDirCacheSize() {
        return Observable.create(new Action1<Emitter<String>>() {
            @Override
            public void call(Emitter<String> emitter) {

                try {
                    List<File> files = new ArrayList<>();
                    // main cache
                    files.add(FileUtils.getCacheFile(application, false));
                    // 视频播放器缓存目录
                    String videoPath = StorageUtils.getIndividualCacheDirectory
                            (application.getApplicationContext())
                            .getAbsolutePath();
                    files.add(new File(videoPath));
                    // Both directories are measured together, so the caller gets one combined size
                    // string with a unit attached, not one value per directory.
                    emitter.onNext(FileUtils.getDirSizeUnit(files));
                    emitter.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }

            }
        }, Emitter.BackpressureMode.LATEST);
    }
}
