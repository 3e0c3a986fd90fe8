package com.evratix.thinksnsplus.modules.shop.goods.list;

import android.graphics.Bitmap;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.shop.BrandBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean;

import java.util.List;

/**
 * A goods list and its presenter. What the list holds comes from the view: a seller, a category,
 * keywords, the user's collection ("only"), a brand, and type 5 for the goods bought with gold.
 */
public interface GoodsListContract {

    /** The list type of the goods exchanged for gold. */
    int TYPE_EXCHANGE = 5;

    interface View extends ITSListView<GoodsBean, Presenter> {
        /**
         * The seller filter, null when not set. Category and brand below follow the same rule.
         */
        Long getUserId();

        Long getCurrenCategoryId();

        String getKeyWords();

        /**
         * The collection filter as a string, null when not given.
         */
        String getCollect();

        Integer getBrandId();

        /**
         * 0 when unset gives the ordinary list. TYPE_EXCHANGE gives the gold-exchange list.
         */
        int getType();

        void updateGoodsBrands(List<BrandBean> brands);

        void updateGoodsCategories(List<GoodsCategoriesBean> categories);

        /** The shop's top advert, or null when there is none. */
        void showTopAdvert(RealAdvertListBean advert);

        void updateShoppingCartCount(ShoppingCartCountBean count);

        /** Redraws the row at the position. */
        void refreshData(int position);

        void showSnackSuccessMessage(String message);

        void showSnackErrorMessage(String message);
    }

    interface Presenter extends ITSListPresenter<GoodsBean> {
        void getGoodsBrands();

        void getGoodsCategories();

        void getShopTopAdvert();

        void getShoppingCartCount();

        /** Cancels the list request in flight. */
        void releaseRequst();

        /** Shares the goods with its picture: position 0 WeChat, 1 Moments. */
        void shareGoods(GoodsBean goodsBean, Bitmap bitmap, int positon);
    }
}
