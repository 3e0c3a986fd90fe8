/*
 * Shows an order page for the GoodsBean in the intent: its title, its formatted price, and the
 * ways to pay as flow-layout tags, with the current choice's name in a text view. A gold option is
 * offered when the score is positive and a money option when the price is positive, with money as
 * the fallback, so the list is never empty.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean;
import com.evratix.thinksnsplus.utils.ShopUtils;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Ordering goods: its title and price, and the ways to pay for it (gold when it has a gold price,
 * money when it has a money price) as tags, one chosen.
 */
public class GoodsOrderActivity extends AppCompatActivity implements ChoosePayOptionsAdapter.OnItemChoosedListener {

    public static final String KEY_GOODS = "goods_data";
    public static final String KEY_IS_ORIGIN = "is_origin";

    private TextView mTvChoosed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_order);
        findViewById(R.id.iv_goods_order_back).setOnClickListener(v -> finish());
        GoodsBean goods = getIntent().getParcelableExtra(KEY_GOODS);
        mTvChoosed = findViewById(R.id.tv_goods_order_choosed);
        // Without goods only the back button works; the title, price and options stay unset.
        if (goods == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_goods_order_title)).setText(goods.getTitle());
        ((TextView) findViewById(R.id.tv_goods_order_price)).setText(ShopUtils.convertPriceDisplay(this, goods.getPrice()));
        List<GoodsOptionBean> options = new ArrayList<>();
        // With score 100 and price 0 only gold is offered; with score 100 and price 500, gold then
        // money; with score 0 and price 0, money still appears, so options.get(0) below always
        // exists.
        if (goods.getScore() > 0) {
            options.add(new GoodsOptionBean(1, getString(R.string.goods_pay_option_score, goods.getScore())));
        }
        if (goods.getPrice() > 0 || options.isEmpty()) {
            options.add(new GoodsOptionBean(2, getString(R.string.goods_pay_option_money, ShopUtils.convertPriceToStr(this, goods.getPrice()))));
        }
        ChoosePayOptionsAdapter adapter = new ChoosePayOptionsAdapter(this, options, 0, options.size());
        adapter.setListener(this);
        ((FlowLayout) findViewById(R.id.fl_goods_order_options)).setAdapter(adapter);
        // The first option is shown as the starting choice, so gold leads whenever it is offered.
        mTvChoosed.setText(options.get(0).getName());
    }

    @Override
    public void onItemChoosed(int positon, GoodsOptionBean data) {
        // A tapped tag replaces the shown choice with its own name.
        mTvChoosed.setText(data.getName());
    }
}
