package com.evratix.thinksnsplus.modules.shop.goods.send;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoCheckBean;
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean;

import java.util.List;

/**
 * Publishing goods: the checks that the user may sell (merchant, membership) and the categories.
 */
public interface SendGoodsContract {

    /**
     * Results of the publish checks and the category load.
     */
    interface View extends IBaseView<Presenter> {
        /** typeFrom: the check was asked by the publish button (true) or on opening (false). */
        void checkMerchantSuccess(MerchantInfoCheckBean data, boolean typeFrom);

        void getVipConfigSuccess(VipConfigBean data);

        void updateGoodsCategories(List<GoodsCategoriesBean> categories);
    }

    interface Presenter extends IBasePresenter {
        /**
         * True only from the publish button; only then does a membership check follow.
         */
        void checkMerchantInfo(boolean typeFrom);

        /**
         * Asked only once the merchant may sell.
         */
        void checkVipConfig();

        void getGoodsCategory();
    }
}
