/*
 * Validates and sends the create-or-edit form for a knowledge item, and loads the category list
 * for it. The view's getModifyKownledge() decides the mode: any non-null value turns the call into
 * an edit of the item whose id getKownledgeId() returns. createOrModifyKownledge checks the fields
 * and converts price and score. It then fills one SendKownledgeBean, uploads the cover first if
 * asked to, and calls add or edit on the repository. Progress, errors and success go back through
 * the view's snack messages and createOrEditSuccess. getCategories replaces the local category
 * cache with the server list before showing it.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import android.text.TextUtils;
import android.util.Log;

import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean;
import com.evratix.thinksnsplus.data.source.local.KownledgeCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;

import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CreateKownledgePresenter extends AppBasePresenter<CreateKownledgeContract.View> implements CreateKownledgeContract.Presenter {

    @Inject
    public UpLoadRepository uploadRepository;
    @Inject
    public KownledgeCategoriesBeanGreenDaoImpl categoriesBeanDao;
    @Inject
    public KownledgeRepository kownledgeRepository;

    @Inject
    public CreateKownledgePresenter(CreateKownledgeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void updateLocalKownledge(KownledgeBean kownledge) {

    }

    @Override
    public void createOrModifyKownledge(String title, String subtitle, String desc, String amount, String score, int categories, String coverPath, Boolean isUpload, int status) {
        boolean isModify = false;
        // Edit mode depends only on whether the view holds an item being modified, not on any of
        // the arguments.
        if (mRootView.getModifyKownledge() != null) {
            isModify = true;
        }
        // cover and category are only required when creating
        if (!isModify) {
            if (coverPath == null || TextUtils.isEmpty(coverPath)) {
                mRootView.showSnackWarningMessage(mContext.getString(R.string.kownledge_cover_not_empty));
                return;
            }
            // A category id of 0 counts as none chosen.
            if (categories == 0) {
                mRootView.showSnackWarningMessage(mContext.getString(R.string.kownledge_category_not_empty));
                return;
            }
        }

        if (TextUtils.isEmpty(title)) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.kownledge_title_not_empty));
            return;
        }
        if (TextUtils.isEmpty(subtitle)) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.kownledge_subtitle_not_empty));
            return;
        }

        if (TextUtils.isEmpty(desc)) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.kownledge_desc_not_empty));
            return;
        }

        // The amount is read as a float and passed to yuan2fen; a null or unparseable amount falls
        // back to 0 instead of stopping the submit.
        int tempAmount = 0;
        try {
            tempAmount = ConvertUtils.yuan2fen(Float.parseFloat(amount));
        } catch (NullPointerException | NumberFormatException e) {
        }
        // Integer.valueOf gives 0 for an unparseable or null score, so "abc" and an empty field
        // both send a score of 0.
        int tempScore = 0;
        try {
            tempScore = Integer.valueOf(score);
        } catch (NullPointerException | NumberFormatException e) {
        }

        // The score check runs only under the "both" price policy, where the minimum score depends
        // on the converted amount. For example, with a minimum of 50.0, a score of 40 is rejected
        // and 50 passes.
        if ("both".equals(TSUerPerMissonUtil.getInstance().getKnowledgePricePolicy())) {
            float minScore = TSUerPerMissonUtil.getInstance().getPublishKonwledgeMinScore(tempAmount);
            if (tempScore < minScore) {
                mRootView.showSnackWarningMessage(mContext.getString(R.string.kownledge_publish_min_score ,getGoldName(), Integer.valueOf((int) minScore + 1)));
                return;
            }
        }

        // Copies of isModify are made because the anonymous classes and lambdas below can only
        // capture effectively final locals.
        boolean finalIsModify = isModify;
        boolean finalIsModify1 = isModify;

        SendKownledgeBean bean = new SendKownledgeBean();
        bean.setAuthor_id((int) AppApplication.getMyUserId());
        bean.setCategory_id(categories);
        bean.setTitle(title);
        bean.setPrice(tempAmount);
        bean.setScore(tempScore);
        bean.setSubtitle(subtitle);
        bean.setIntro(desc);
        // Chapters are disabled only when editing an item whose chapters are already disabled; new
        // items and edits of chapter-enabled items send true. The short-circuit keeps
        // getModifyKownledge() from being dereferenced when creating.
        bean.setChapters_enabled(finalIsModify && !mRootView.getModifyKownledge().isChapters_enabled() ? false : true);
        bean.setStatus(status);
        // When isUpload is true, coverPath is a local image that is compressed and uploaded first.
        // The upload result's node then becomes the cover, so the add or edit request starts only
        // after the upload succeeds.
        if (isUpload) {
            addSubscrebe(uploadRepository.doUpLoadImageTaskWithCompress(mContext, coverPath, "public", null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new Func1<UploadTaskResult, Observable<KownledgeBean>>() {
                @Override
                public Observable<KownledgeBean> call(UploadTaskResult result) {
                    bean.setCover(result.getNode());
                    if (!finalIsModify1) {
                        return kownledgeRepository.addKownledge(bean);
                    } else {
                        // The edit request takes the id as a string, so the numeric id is
                        // concatenated with an empty string.
                        return kownledgeRepository.editKownledge(mRootView.getKownledgeId() + "", bean);
                    }
                }
            }).doOnSubscribe(() -> mRootView.showSnackLoadingMessage(mContext.getString(status == 0 ? R.string.save : finalIsModify ? R.string.updating : R.string.publishing))).subscribe(new BaseSubscribeForV2<KownledgeBean>() {
                @Override
                public void onFailure(String message, int code) {
                    super.onFailure(message, code);
                    mRootView.showSnackErrorMessage(message);
                }

                @Override
                public void onSuccess(KownledgeBean data) {
                    mRootView.showSnackSuccessMessage(mContext.getString(status == 0 ? R.string.save_kownledge_sus : finalIsModify ? R.string.edit_success : R.string.publish_success));
                    // The view gets the mode and the item returned by the server.
                    mRootView.createOrEditSuccess(finalIsModify, data);
                }

                @Override
                public void onException(Throwable throwable) {
                    super.onException(throwable);
                    // An unresolvable host is shown as a generic network error instead of the raw
                    // exception message.
                    if (throwable instanceof UnknownHostException) {
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    } else {
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                    }
                }
            }));
        } else {
            // Without upload, coverPath is sent unchanged as the cover value. Observable.just
            // wraps it so the same flatMap and subscriber shape as the upload path can be used.
            addSubscrebe(Observable.just(coverPath).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new Func1<String, Observable<KownledgeBean>>() {
                @Override
                public Observable<KownledgeBean> call(String test) {
                    bean.setCover(coverPath);
                    if (!finalIsModify) {
                        return kownledgeRepository.addKownledge(bean);
                    } else {
                        return kownledgeRepository.editKownledge(mRootView.getKownledgeId() + "", bean);
                    }

                }
            }).doOnSubscribe(() -> mRootView.showSnackLoadingMessage(mContext.getString(status == 0 ? R.string.save_pic_ing : R.string.publishing))).subscribe(new BaseSubscribeForV2<KownledgeBean>() {
                @Override
                public void onFailure(String message, int code) {
                    super.onFailure(message, code);
                    mRootView.showSnackErrorMessage(message);
                }

                @Override
                public void onSuccess(KownledgeBean data) {
                    // The success text likewise only tells save apart from publish, while the mode
                    // still goes to the view.
                    mRootView.showSnackSuccessMessage(mContext.getString(status == 0 ? R.string.save_kownledge_sus : R.string.publish_success));
                    mRootView.createOrEditSuccess(finalIsModify, data);

                }

                @Override
                public void onException(Throwable throwable) {
                    super.onException(throwable);
                    if (throwable instanceof UnknownHostException) {
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    } else {
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                    }
                }
            }));
        }
    }

    @Override
    public void getCategories() {
        // Categories are fetched on each call, and the result is both cached and shown.
        addSubscrebe(kownledgeRepository.getKnowledgeCategories().subscribe(new BaseSubscribeForV2<List<KownCategorysBean>>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            public void onSuccess(List<KownCategorysBean> data) {
                // The table is cleared before saving so the local cache holds exactly the latest
                // server list, with no stale or duplicate categories.
                categoriesBeanDao.clearTable();
                categoriesBeanDao.saveMultiData(data);
                mRootView.showCategoriesView(data);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.showSnackErrorMessage(throwable.getMessage());
            }
        }));
    }

    @Override
    public void createKownledgeCategory(String titile, int type) {
        // The result only reaches the log; errors are left to the base subscriber's handling, and
        // nothing is shown in the view.
        kownledgeRepository.addKownledgeCategoty(titile, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscribeForV2<KownCategorysBean>() {
            @Override
            public void onSuccess(KownCategorysBean data) {
                Log.e(TAG, "onSuccess: ");
            }
        });
    }
}
