/*
 * Presenter for the goods sending screen that runs three requests and hands each result to the
 * view: a merchant info check, the VIP config and the goods category list. Each subscription is
 * passed to addSubscrebe from the base class, which also supplies mRootView and mSystemRepository.
 * The category request additionally replaces the locally stored category table with the fetched
 * list before the view receives it. Both repositories here are field-injected, so these methods
 * work only after injection has run.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoCheckBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

@FragmentScoped
class SendGoodsPresenter @Inject constructor(rootView: SendGoodsContract.View) : AppBasePresenter<SendGoodsContract.View>(rootView), SendGoodsContract.Presenter {

    @Inject
    lateinit var shopRepository: ShopRepository
    @Inject
    lateinit var goodsCategoriesBeanGreenDao: GoodsCategoriesBeanGreenDaoImpl

    /**
     * typeFrom is not used here and is handed back to the view unchanged with the result, so the
     * view can tell which caller started the check.
     */
    override fun checkMerchantInfo(typeFrom: Boolean) {
        addSubscrebe(shopRepository.checkMerchantInfo()
                .subscribe(object : BaseSubscribeForV2<MerchantInfoCheckBean>() {
                    override fun onSuccess(data: MerchantInfoCheckBean) {
                        mRootView.checkMerchantSuccess(data, typeFrom)
                    }

                }))
    }

    override fun checkVipConfig() {
        addSubscrebe(mSystemRepository.getVipConfig()
                .subscribe(object : BaseSubscribeForV2<VipConfigBean>() {
                    override fun onSuccess(data: VipConfigBean) {
                        mRootView.getVipConfigSuccess(data)
                    }
                }))
    }

    /**
     * The category table is cleared and refilled twice: once inside map on an io thread, and again
     * in onSuccess. Either way, it ends up holding exactly the fetched list.
     */
    override fun getGoodsCategory() {
        addSubscrebe(shopRepository.getGoodsCategories()
                .observeOn(Schedulers.io())
                .map { data ->
                    goodsCategoriesBeanGreenDao.clearTable()
                    goodsCategoriesBeanGreenDao.saveMultiData(data)
                    data
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<List<GoodsCategoriesBean>>() {
                    override fun onSuccess(data: List<GoodsCategoriesBean>) {
                        goodsCategoriesBeanGreenDao.clearTable()
                        goodsCategoriesBeanGreenDao.saveMultiData(data)
                        // The view is updated only after the local table has been rewritten, so a
                        // reader of the table then sees the same list.
                        mRootView.updateGoodsCategories(data)
                    }

                }))
    }
}
