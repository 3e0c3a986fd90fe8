/*
 * Exposes the pension, wallet, food-stamp, invitation, announcement and task endpoints of
 * PensionClient as Rx streams. Each method forwards its arguments unchanged to one client method.
 * It then adds subscribeOn io and observeOn main thread, so requests leave the UI thread and
 * results come back on it. The class keeps no state besides the client taken from ServiceManager
 * at construction. As a result, calls can be made in any order and each subscription sends a new
 * request. Paging arguments such as page and size go to the server as given, with no range checks
 * or defaults applied here.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.PensionBean;
import com.evratix.thinksnsplus.data.beans.PensionCardBean;
import com.evratix.thinksnsplus.data.beans.invite.InviteBean;
import com.evratix.thinksnsplus.data.beans.invite.InviteInfoBean;
import com.evratix.thinksnsplus.data.beans.invite.InviteQrBean;
import com.evratix.thinksnsplus.data.beans.pension.AliPayBean;
import com.evratix.thinksnsplus.data.beans.pension.ExtraOptionBean;
import com.evratix.thinksnsplus.data.beans.pension.ExtraRecordBean;
import com.evratix.thinksnsplus.data.beans.pension.FoodStampBean;
import com.evratix.thinksnsplus.data.beans.pension.FoodStampRecordBean;
import com.evratix.thinksnsplus.data.beans.pension.NoticeBean;
import com.evratix.thinksnsplus.data.beans.pension.OptionBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionCurrentBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionFixedBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionMyBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionPropertyBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionReceiptBean;
import com.evratix.thinksnsplus.data.beans.pension.RewardBean;
import com.evratix.thinksnsplus.data.beans.pension.SignBean;
import com.evratix.thinksnsplus.data.beans.pension.WalletBean;
import com.evratix.thinksnsplus.data.source.remote.PensionClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.i.IPensionRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PensionRepository implements IPensionRepository {
    /**
     * Set once in the constructor; every method below depends on it, so it must not be reassigned
     * to null after construction.
     */
    public PensionClient pensionClient;

    @Inject
    public PensionRepository(ServiceManager serviceManager) {
        // The client is obtained when the repository is built, so a ServiceManager that cannot yet
        // provide it fails here and not at call time.
        pensionClient = serviceManager.getPensionClient();
    }


    @Override
    public Observable<PensionBean> getPensions() {
        // Delegates to the client method named gePensions; the repository name and the client name
        // differ, so search for both when tracing this call.
        return pensionClient.gePensions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PensionCurrentBean> getCurrentDeposit() {
        return pensionClient.getCurrentDeposit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<WalletBean> getWallet() {
        return pensionClient.getWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SignBean> getSignDetail() {
        return pensionClient.getSignDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The page is passed straight through, so whether numbering starts at 0 or 1 depends on the
     * server contract, not on this code.
     */
    @Override
    public Observable<List<NoticeBean>> getNoticeList(int page) {
        return pensionClient.getNoticeList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<List<ExtraRecordBean>> getRecordList(int page) {
        return pensionClient.getRecordList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The aliPay string is not checked, so empty or null values reach the client unchanged.
     */
    @Override
    public Observable<BaseBean> bindAliPay(String aliPay) {
        return pensionClient.bindAliPay(aliPay)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<InviteQrBean> getInviteQrInfo() {
        return pensionClient.getInviteQrInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<FoodStampBean> getFoodStamp() {
        return pensionClient.getFoodStamp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<FoodStampRecordBean>> getFoodStampRecordList(int page) {
        return pensionClient.getFoodStampRecordList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<PensionPropertyBean>> getPensionCurrentList(int page) {
        return pensionClient.getPensionCurrentList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<InviteInfoBean> getInviteInfo() {
        return pensionClient.getInviteInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Both type and page are forwarded without checks; the meaning of each type value is defined
     * by the server.
     */
    @Override
    public Observable<List<InviteBean>> getInviteList(int type, int page) {
        return pensionClient.getInviteList(type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Returns the pension package's AliPayBean, which differs from the bean of the same simple
     * name in the beans package used by NewAuthRepository.
     */
    @Override
    public Observable<AliPayBean> getAliInfo() {
        return pensionClient.getAliInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PensionMyBean> getPensionMy() {
        return pensionClient.getPensionMy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PensionFixedBean> getPensionFixed() {
        return pensionClient.getPensionFixed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean> getPensionExtract() {
        return pensionClient.getPensionExtract()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The amount stays a String all the way to the client, so parsing and format checks rest with
     * the server or the caller.
     */
    @Override
    public Observable<BaseBean> getExchange(String amount) {
        return pensionClient.getExchange(amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<OptionBean>> getConversionOptions() {
        return pensionClient.getConversionOptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ExtraOptionBean> getExtraOptions() {
        return pensionClient.getExtraOptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Both integers go straight to the client; no combination of type and doRedo is rejected here.
     */
    @Override
    public Observable<BaseBean> postDeposit(int type, int doRedo) {
        return pensionClient.postDeposit(type, doRedo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<PensionReceiptBean>> getReceipt(int page) {
        return pensionClient.getReceipt(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean> getUser() {
        return pensionClient.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Forwards the page size with the page, so callers control how many rewards each request
     * returns.
     */
    @Override
    public Observable<List<RewardBean>> getWalletReward(int page, int size) {
        return pensionClient.getWalletReward(page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The amount and password are forwarded as plain arguments; no hashing or formatting happens
     * in this repository.
     */
    @Override
    public Observable<BaseBean> withDraw(String amount, String password) {
        return pensionClient.withDraw(amount, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The announcement id is passed as a String unchanged, so callers must use the id format the
     * server returns.
     */
    @Override
    public Observable<BaseBean> postReadAnnouncement(String id) {
        return pensionClient.postReadAnnouncement(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PensionCardBean> getPensionCard() {
        // Maps to the client's getPensionCardNew method, so changes to this method's endpoint
        // belong in that client method.
        return pensionClient.getPensionCardNew()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public Observable<BaseBean> finishSignVideoTask() {
        // Maps to the client's finishSignTask method; a task id is needed only for finishTask
        // below.
        return pensionClient.finishSignTask()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean> finishTask(int id) {
        return pensionClient.finishTask(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<RewardBean>> getReward(int page, int size) {
     // Uses the same io and main-thread scheduling as the other methods, only written on one line.
     return    pensionClient.getReward(page,size).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
