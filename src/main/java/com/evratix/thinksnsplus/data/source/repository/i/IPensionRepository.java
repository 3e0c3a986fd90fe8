/*
 * Declares the pension, food stamp, invite, sign-in, wallet and Alipay operations, each returning
 * an RxJava Observable. All list methods except getConversionOptions take a page number and emit a
 * List of beans. Many actions emit a plain BaseBean. getInviteList and getReward also take a user
 * id, and getWalletReward takes a type.
 */
package com.evratix.thinksnsplus.data.source.repository.i;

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

import java.util.List;

import retrofit2.http.Query;

import rx.Observable;

public interface IPensionRepository {

    Observable<FoodStampBean> getFoodStamp();

    Observable<List<ExtraRecordBean>> getRecordList(int page);

    Observable<ExtraOptionBean> getExtraOptions();

    Observable<List<OptionBean>> getConversionOptions();

    Observable<BaseBean> getExchange(String id);

    Observable<InviteInfoBean> getInviteInfo();

    /**
     * Takes the user whose invites are listed as well as the page.
     */
    Observable<List<InviteBean>> getInviteList(int userId, int page);

    Observable<InviteQrBean> getInviteQrInfo();

    Observable<BaseBean> getUser();

    Observable<PensionCardBean> getPensionCard();

    Observable<PensionBean> getPensions();

    Observable<List<RewardBean>> getReward(int userId, int page);

    Observable<SignBean> getSignDetail();

    Observable<BaseBean> finishSignVideoTask();

    /**
     * Takes a task id, while finishSignVideoTask takes no arguments.
     */
    Observable<BaseBean> finishTask(int task_id);

    Observable<PensionFixedBean> getPensionFixed();

    Observable<PensionMyBean> getPensionMy();

    Observable<PensionCurrentBean> getCurrentDeposit();

    /**
     * Both arguments are ints, while withDraw takes its amount as a String.
     */
    Observable<BaseBean> postDeposit(int type, int amount);

    /**
     * Takes the pay account and the amount as Strings.
     */
    Observable<BaseBean> withDraw(String pay_account, String amount);

    Observable<BaseBean> getPensionExtract();

    Observable<List<FoodStampRecordBean>> getFoodStampRecordList(int page);

    Observable<List<NoticeBean>> getNoticeList(int page);

    Observable<List<PensionPropertyBean>> getPensionCurrentList(int page);

    Observable<WalletBean> getWallet();

    /**
     * Takes the page and a type rather than a user id.
     */
    Observable<List<RewardBean>> getWalletReward(@Query("page") int page, @Query("type") int type);

    Observable<BaseBean> postReadAnnouncement(String id);

    /**
     * Emits the AliPayBean from the pension package, which is not the one that
     * INewAuthRepository.postAliPayDetail emits.
     */
    Observable<AliPayBean> getAliInfo();

    /**
     * Takes only the account, whereas INewAuthRepository.postBindAliPay also needs a phone
     * verification code.
     */
    Observable<BaseBean> bindAliPay(String aliPayAccount);

    /**
     * Receipts are paged like the other lists.
     */
    Observable<List<PensionReceiptBean>> getReceipt(int page);
}
