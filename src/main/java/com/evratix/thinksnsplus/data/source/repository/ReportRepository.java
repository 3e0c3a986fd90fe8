package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.source.remote.AuthClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Reports of each kind of item. A kind the app has no call for gives null, which the report
 * screen shows as not supported.
 */
public class ReportRepository {

    public AuthClient authClient;

    @Inject
    public ReportRepository(ServiceManager serviceManager) {
        authClient = serviceManager.getAuthClient();
    }

    public Observable<ReportResultBean> reportDynamic(String id, String reason) {
        return report("feeds", id, reason);
    }

    public Observable<ReportResultBean> reportComment(String id, String reason) {
        return report("comments", id, reason);
    }

    public Observable<ReportResultBean> reportUser(String id, String reason) {
        return report("users", id, reason);
    }

    /** A circle (topic group). */
    public Observable<ReportResultBean> reportTopic(String id, String reason) {
        // Circles are reported under the type string groups.
        return report("groups", id, reason);
    }

    public Observable<ReportResultBean> reportGoods(String id, String reason) {
        return report("goods", id, reason);
    }

    public Observable<ReportResultBean> reportKownledge(String id, String reason) {
        return report("knowledges", id, reason);
    }

    public Observable<ReportResultBean> reportChapter(String id, String reason) {
        return report("chapters", id, reason);
    }

    public Observable<ReportResultBean> reportInfo(String id, String reason) {
        return report("news", id, reason);
    }

    public Observable<ReportResultBean> reportActivity(String id, String reason) {
        return report("activities", id, reason);
    }

    /**
     * Questions would be reported through the Q&A client, which the app's ServiceManager does not
     * hold: there is no call to make.
     */
    public Observable<ReportResultBean> reportQA(String id, String reason) {
        // This returns null rather than an empty or failing Observable, so callers must check for
        // null before subscribing or they get a NullPointerException.
        return null;
    }

    /**
     * Only the type string tells the server what kind of item is reported, so each string must
     * match the server's name for that kind.
     */
    private Observable<ReportResultBean> report(String type, String id, String reason) {
        return authClient.report(type, id, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
