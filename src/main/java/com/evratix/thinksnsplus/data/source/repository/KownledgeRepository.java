/*
 * Passes the knowledge client's calls straight through and adds only threading: each one
 * subscribes on the io scheduler and delivers on the Android main thread, so a subscriber can
 * update views directly. Nothing is cached or changed on the way.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean;
import com.evratix.thinksnsplus.data.source.remote.KownledgeClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Knowledge calls to the server: categories, creating and editing.
 */
public class KownledgeRepository {

    /**
     * Read once from the service manager in the constructor and shared by all four calls.
     */
    private final KownledgeClient mKownledgeClient;

    @Inject
    public KownledgeRepository(ServiceManager serviceManager) {
        mKownledgeClient = serviceManager.getKownledgeClient();
    }

    public Observable<List<KownCategorysBean>> getKnowledgeCategories() {
        return mKownledgeClient.getKnowledgeCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<KownCategorysBean> addKownledgeCategoty(String title, int type) {
        // title and type are sent as given; the observable yields one KownCategorysBean from the
        // client.
        return mKownledgeClient.addKownledgeCategoty(title, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<KownledgeBean> addKownledge(SendKownledgeBean bean) {
        return mKownledgeClient.addKownledge(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<KownledgeBean> editKownledge(String id, SendKownledgeBean bean) {
        // id picks the knowledge entry to edit; the new content travels in the same
        // SendKownledgeBean shape that addKownledge uses.
        return mKownledgeClient.editKownledge(id, bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
