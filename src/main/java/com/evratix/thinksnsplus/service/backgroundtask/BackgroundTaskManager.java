/*
 * Sends HTTP requests on the io scheduler without waiting for them, and retries failed ones by
 * adding them to later calls. addBackgroundRequestTask empties the failed list under its lock,
 * adds the new task and subscribes to send for each task. An error puts that task back into
 * mFailed, where it waits for the next addBackgroundRequestTask call, so nothing is retried until
 * a new task arrives.
 */
package com.evratix.thinksnsplus.service.backgroundtask;

import android.content.Context;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Sends requests that must reach the server whatever screen is open (a share report, a task
 * mark): each task is sent on a background thread; one that fails is kept and sent again with the
 * next task.
 */
public final class BackgroundTaskManager {

    private static BackgroundTaskManager sInstance;

    /**
     * Holds the tasks whose last send failed. Error callbacks write to it on io threads and the
     * caller's thread reads it, so every access locks on the list itself.
     */
    private final List<BackgroundRequestTaskBean> mFailed = new ArrayList<>();

    private BackgroundTaskManager() {
    }

    public static synchronized BackgroundTaskManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BackgroundTaskManager();
        }
        return sInstance;
    }

    public void addBackgroundRequestTask(BackgroundRequestTaskBean task) {
        List<BackgroundRequestTaskBean> tasks;
        synchronized (mFailed) {
            // Copying and clearing under the lock lets the sends run outside it; a failure
            // reported meanwhile lands in the emptied list for the next batch rather than this
            // one.
            tasks = new ArrayList<>(mFailed);
            mFailed.clear();
        }
        tasks.add(task);
        for (BackgroundRequestTaskBean t : tasks) {
            send(t).subscribeOn(Schedulers.io()).subscribe(body -> {
            }, error -> {
                synchronized (mFailed) {
                    mFailed.add(t);
                }
            });
        }
    }

    private static Observable<ResponseBody> send(BackgroundRequestTaskBean task) {
        CommonClient client = AppApplication.getAppComponent().serviceManager().getCommonClient();
        // PUT, POST and DELETE map to their own client calls; any other method value is sent as a
        // GET.
        switch (task.getMethod()) {
            case BackgroundTaskRequestMethodConfig.PUT:
                return client.put(task.getPath());
            case BackgroundTaskRequestMethodConfig.POST:
                return client.post(task.getPath());
            case BackgroundTaskRequestMethodConfig.DELETE:
                return client.delete(task.getPath());
            default:
                return client.get(task.getPath());
        }
    }
}
