/*
 * Lists goods chosen by its argument Bundle, with the shop's top advert, the cart count, the brand
 * names and the category names above them. initView wires a GoodsListPresenter by hand from the
 * app component. initData then requests brands, categories and the cart count, and refreshes the
 * stored advert spaces before requesting the top advert. The getters answer the contract's filter
 * questions, where a zero or absent id means no filter. Type 5 swaps in the exchange adapter,
 * whose rows call back into showBuyCondition.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.shop.BrandBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.modules.shop.goods.list.exchange.ExchangeGoodsLisatAdapter;
import com.evratix.thinksnsplus.utils.ShopUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A goods list (the plainest host of GoodsListPresenter): the shop's top advert, the cart count,
 * the brands and categories above the goods. Type 5 lists the goods exchanged for gold, whose rows
 * check the buy condition before ordering.
 */
public class GoodsListFragment extends TSListFragment<GoodsListContract.Presenter, GoodsBean>
        implements GoodsListContract.View, ExchangeGoodsLisatAdapter.ShowBuyConditionLisenler {

    public static final String KEY_TYPE = "bundle_goods_type";
    public static final String KEY_COLLECT = "bundle_goods_collect";
    public static final String KEY_CATEGORY = "bundle_goods_category";
    public static final String KEY_USER = "bundle_goods_user";
    public static final String KEY_KEYWORDS = "bundle_goods_keywords";
    public static final String KEY_BRAND = "bundle_goods_brand";

    private TextView mTvAdvert, mTvCartCount, mTvBrands, mTvCategories;

    public static GoodsListFragment newInstance(Bundle bundle) {
        GoodsListFragment fragment = new GoodsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_goods_list;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.goods);
    }

    @Override
    protected void initView(View rootView) {
        mTvAdvert = rootView.findViewById(R.id.tv_goods_advert);
        mTvCartCount = rootView.findViewById(R.id.tv_goods_cart_count);
        mTvBrands = rootView.findViewById(R.id.tv_goods_brands);
        mTvCategories = rootView.findViewById(R.id.tv_goods_categories);
        super.initView(rootView);
        AppComponent app = AppApplication.getAppComponent();
        // Its application, base setup, shop repository and two local DAOs are assigned directly
        // here rather than through a component.
        GoodsListPresenter presenter = new GoodsListPresenter(this);
        // app::Application serves as the Provider, so the application is read from the component
        // when the injector asks for it.
        BasePresenter_MembersInjector.injectApplication(presenter, app::Application);
        BasePresenter_MembersInjector.injectMethods(presenter);
        presenter.mShopRepository = new ShopRepository(app.serviceManager());
        presenter.mSearchHistoryBeanGreenDao = new SearchHistoryBeanGreenDaoImpl(app.Application());
        presenter.mGoodsCategoriesBeanGreenDao = new GoodsCategoriesBeanGreenDaoImpl(app.Application());
        // Tapping the cart count asks for a fresh count; it does not open the cart.
        mTvCartCount.setOnClickListener(v -> mPresenter.getShoppingCartCount());
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getGoodsBrands();
        mPresenter.getGoodsCategories();
        mPresenter.getShoppingCartCount();
        // The advert spaces are fetched into the cache the top advert is read from.
        new ShopRepository(AppApplication.getAppComponent().serviceManager()).getAdvertSpaces()
                .compose(this.<List<AllAdverListBean>>bindToLifecycle())
                .subscribe(new BaseSubscribeForV2<List<AllAdverListBean>>() {
                    @Override
                    protected void onSuccess(List<AllAdverListBean> data) {
                        // Fresh advert spaces are stored before getShopTopAdvert runs, so it reads
                        // the new data.
                        AppApplication.getAppComponent().allAdvertDao().saveMultiData(data);
                        mPresenter.getShopTopAdvert();
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // On failure the top advert is still requested, using whatever advert data
                        // is already stored.
                        mPresenter.getShopTopAdvert();
                    }
                });
    }

    @Override
    public void onCacheResponseSuccess(List<GoodsBean> data, boolean isLoadMore) {
        // A null result becomes an empty list, so the base class always receives a list, for
        // example an empty cache giving an empty page.
        super.onCacheResponseSuccess(data == null ? new ArrayList<>() : data, isLoadMore);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Type 5 rows come from ExchangeGoodsLisatAdapter with this fragment as its buy-condition
        // listener; every other type uses plain rows of title and formatted price.
        if (getType() == GoodsListContract.TYPE_EXCHANGE) {
            ExchangeGoodsLisatAdapter adapter = new ExchangeGoodsLisatAdapter(getContext(), mListDatas);
            adapter.setBuyConditionListener(this);
            return adapter;
        }
        return new CommonAdapter<GoodsBean>(getContext(), R.layout.item_goods_list, mListDatas) {
            @Override
            public void convert(ViewHolder holder, GoodsBean goods, int position) {
                holder.setText(R.id.tv_goods_title, goods.getTitle());
                holder.setText(R.id.tv_goods_price, ShopUtils.convertPriceDisplay(mContext, goods.getPrice()));
            }
        };
    }

    private Bundle args() {
        // Missing arguments read as an empty Bundle, so each getter returns its default instead of
        // dereferencing null.
        return getArguments() == null ? new Bundle() : getArguments();
    }

    @Override
    public Long getUserId() {
        // Bundle.getLong gives 0 for an absent key, and 0 becomes null: no KEY_USER means no
        // seller filter, and a user id of 0 cannot be asked for.
        long user = args().getLong(KEY_USER);
        return user == 0 ? null : user;
    }

    @Override
    public Long getCurrenCategoryId() {
        long category = args().getLong(KEY_CATEGORY);
        // Same rule as the user id: an absent or 0 category means no category filter.
        return category == 0 ? null : category;
    }

    @Override
    public String getKeyWords() {
        // Null when absent; the keyword and collect strings are passed on as stored.
        return args().getString(KEY_KEYWORDS);
    }

    @Override
    public String getCollect() {
        return args().getString(KEY_COLLECT);
    }

    @Override
    public Integer getBrandId() {
        // An absent or 0 brand becomes null, meaning no brand filter.
        int brand = args().getInt(KEY_BRAND);
        return brand == 0 ? null : brand;
    }

    @Override
    public int getType() {
        // An absent type reads as 0, so the list is the exchange list only when KEY_TYPE is
        // exactly 5.
        return args().getInt(KEY_TYPE);
    }

    @Override
    public void updateGoodsBrands(List<BrandBean> brands) {
        List<String> names = new ArrayList<>();
        for (BrandBean brand : brands) names.add(brand.getName());
        // Names are joined with the ideographic comma, so brands A and B show "A、B", and an empty
        // list clears the text.
        mTvBrands.setText(TextUtils.join("、", names));
    }

    @Override
    public void updateGoodsCategories(List<GoodsCategoriesBean> categories) {
        List<String> names = new ArrayList<>();
        for (GoodsCategoriesBean category : categories) names.add(category.getName());
        mTvCategories.setText(TextUtils.join("、", names));
    }

    @Override
    public void showTopAdvert(RealAdvertListBean advert) {
        // A null advert hides the line altogether; otherwise its title is shown.
        mTvAdvert.setVisibility(advert == null ? View.GONE : View.VISIBLE);
        if (advert != null) {
            mTvAdvert.setText(advert.getTitle());
        }
    }

    @Override
    public void updateShoppingCartCount(ShoppingCartCountBean count) {
        mTvCartCount.setText(getString(R.string.goods_cart_count, count.getCount()));
    }

    @Override
    public void refreshData(int position) {
        // Only the one row is rebound, not the whole list.
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void showSnackSuccessMessage(String message) {
        // Success and error messages both go through showMessage, so they look the same.
        showMessage(message);
    }

    @Override
    public void showSnackErrorMessage(String message) {
        showMessage(message);
    }

    @Override
    public void showBuyCondition(GoodsBean goodsBean) {
        GoodsBean.BuyCondition condition = goodsBean.getBuy_condition();
        // The goods' own tip is shown when it has one; a missing condition or empty tip falls back
        // to the generic certification message.
        showMessage(condition != null && !TextUtils.isEmpty(condition.getTip()) ? condition.getTip()
                : getString(R.string.goods_buy_condition_certified));
    }
}
