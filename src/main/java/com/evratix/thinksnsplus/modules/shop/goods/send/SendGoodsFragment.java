/*
 * Collects a product's category, option tags and brand, and reports whether the user may publish.
 * On opening it asks the presenter for the merchant check (typeFrom false) and for the categories.
 * The publish button repeats the merchant check with typeFrom true. When the merchant may sell,
 * that check goes on to the membership check, whose answer is written into the notice text. The
 * brand comes back through the host activity's onActivityResult. Category choice and options live
 * in lists that are shared with their adapters, and getChoosedCategory and getOptions read them.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.beans.shop.BrandBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoCheckBean;
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.modules.shop.goods.send.brand_list.GoodsBrandListActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The publish-goods form (the plainest host of SendGoodsPresenter): the first-level category, the
 * option tags (the last tag adds the typed option), the brand from the brand chooser, and the
 * publish button, which needs an approved merchant whose membership lets one more goods on sale.
 */
public class SendGoodsFragment extends TSFragment<SendGoodsContract.Presenter> implements SendGoodsContract.View,
        ChooseOptionsAdapter.OnCancelClickListener {

    /**
     * The brand chooser's request code; onActivityResult only takes a result with this code and
     * RESULT_OK.
     */
    public static final int REQUEST_BRAND = 1001;

    /**
     * The adapter holds this same list object, so updates clear and refill it rather than replace
     * it; the choice is a flag on each bean.
     */
    private final List<GoodsCategoriesBean> mCategories = new ArrayList<>();
    /**
     * Typed options, then the add tag, which stays last. For example, with "red" and "blue" typed
     * the list is ["red", "blue", add tag].
     */
    private final List<String> mOptions = new ArrayList<>();
    private ChooseCategoriesAdapter mCategoriesAdapter;
    private ChooseOptionsAdapter mOptionsAdapter;
    /**
     * Null until the chooser returns a brand; the chooser is handed the current value each time it
     * opens.
     */
    private BrandBean mBrand;
    private TextView mTvCheck, mTvBrand;
    private EditText mEtOption;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_send_goods;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.goods);
    }

    @Override
    protected void initView(View rootView) {
        mTvCheck = rootView.findViewById(R.id.tv_send_goods_check);
        mTvBrand = rootView.findViewById(R.id.tv_send_goods_brand);
        mEtOption = rootView.findViewById(R.id.et_send_goods_option);
        RecyclerView categories = rootView.findViewById(R.id.rv_send_goods_categories);
        categories.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mCategoriesAdapter = new ChooseCategoriesAdapter(getContext(), mCategories);
        mCategoriesAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Single choice: the tapped index is set and every other is cleared. Tapping 2 of
                // 4 leaves only index 2 chosen, and tapping it again keeps it chosen.
                for (int i = 0; i < mCategories.size(); i++) mCategories.get(i).setChoosed(i == position);
                mCategoriesAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long presses are not consumed.
                return false;
            }
        });
        categories.setAdapter(mCategoriesAdapter);

        // Added first so that typed options, inserted before it, always come ahead of it.
        mOptions.add(getString(R.string.send_goods_add_option));
        mOptionsAdapter = new ChooseOptionsAdapter(getContext(), mOptions);
        mOptionsAdapter.setNetData(this);
        FlowLayout options = rootView.findViewById(R.id.fl_send_goods_options);
        options.setAdapter(mOptionsAdapter);
        rootView.findViewById(R.id.bt_send_goods_add_option).setOnClickListener(v -> {
            // Surrounding spaces are trimmed and a blank entry is ignored; duplicates are not
            // rejected.
            String option = mEtOption.getText().toString().trim();
            if (!option.isEmpty()) {
                // Inserting at size minus one keeps the add tag last. With ["red", add] the size
                // is 2, so "blue" goes to index 1, giving ["red", "blue", add].
                mOptions.add(mOptions.size() - 1, option);
                mOptionsAdapter.notifyDataChanged();
                mEtOption.setText("");
            }
        });
        rootView.findViewById(R.id.bt_send_goods_brand).setOnClickListener(v ->
                GoodsBrandListActivity.Companion.start(mActivity, mBrand, REQUEST_BRAND));
        // typeFrom true makes a successful merchant check go on to the membership check.
        rootView.findViewById(R.id.bt_send_goods_publish).setOnClickListener(v -> mPresenter.checkMerchantInfo(true));

        AppComponent app = AppApplication.getAppComponent();
        // The presenter is built by hand from the application component: this view, the
        // application, the shop repository and the local category store.
        SendGoodsPresenter presenter = new SendGoodsPresenter(this);
        BasePresenter_MembersInjector.injectApplication(presenter, app::Application);
        BasePresenter_MembersInjector.injectMethods(presenter);
        presenter.shopRepository = new ShopRepository(app.serviceManager());
        presenter.goodsCategoriesBeanGreenDao = new GoodsCategoriesBeanGreenDaoImpl(app.Application());
    }

    @Override
    protected void initData() {
        // typeFrom false: on opening, the check only sets or clears the notice and never reaches
        // the membership check.
        mPresenter.checkMerchantInfo(false);
        mPresenter.getGoodsCategory();
    }

    @Override
    public void checkMerchantSuccess(MerchantInfoCheckBean data, boolean typeFrom) {
        // Refused with a reason shows the reason; otherwise an existing merchant sees "waiting"
        // and anyone else sees "not a merchant". The early return skips the membership check.
        if (!data.canSell()) {
            mTvCheck.setText(data.getStatus() == MerchantInfoCheckBean.STATUS_REFUSED && data.getReason() != null
                    ? getString(R.string.send_goods_merchant_refused, data.getReason())
                    : getString(data.isIs_merchant() ? R.string.send_goods_merchant_waiting : R.string.send_goods_not_merchant));
            return;
        }
        // Only the publish button goes on to the membership check; opening the form just clears
        // the notice.
        if (typeFrom) {
            mPresenter.checkVipConfig();
        } else {
            mTvCheck.setText("");
        }
    }

    @Override
    public void getVipConfigSuccess(VipConfigBean data) {
        // Three outcomes: may publish; a member whose allowance is full; or not a member.
        mTvCheck.setText(data.canSendGoods() ? getString(R.string.send_goods_can_publish)
                : getString(data.isIs_vip() ? R.string.send_goods_vip_full : R.string.send_goods_need_vip));
    }

    @Override
    public void updateGoodsCategories(List<GoodsCategoriesBean> categories) {
        // The list is refilled in place because the adapter holds it; any earlier choice flag is
        // lost with the old beans.
        mCategories.clear();
        mCategories.addAll(categories);
        mCategoriesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCancelClick(int position) {
        // Removes the tag at the reported index and redraws the flow layout from the same list.
        mOptions.remove(position);
        mOptionsAdapter.notifyDataChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or missing data leaves the previous brand and label unchanged.
        if (requestCode == REQUEST_BRAND && resultCode == Activity.RESULT_OK && data != null) {
            mBrand = data.getParcelableExtra(GoodsBrandListActivity.EXTRA_BRAND_DATA);
            // A result without a brand clears both the label and mBrand.
            mTvBrand.setText(mBrand == null ? "" : mBrand.getName());
        }
    }

    /** The chosen category, or null. */
    public GoodsCategoriesBean getChoosedCategory() {
        // Returns the first bean flagged chosen, or null when the list is empty or nothing has
        // been tapped yet.
        for (GoodsCategoriesBean category : mCategories) if (category.isChoosed()) return category;
        return null;
    }

    /** The option tags, the add tag last. */
    public List<String> getOptions() {
        // Returns the live list, not a copy: the add tag is its last entry, and changes made
        // through it show in the form.
        return mOptions;
    }
}
