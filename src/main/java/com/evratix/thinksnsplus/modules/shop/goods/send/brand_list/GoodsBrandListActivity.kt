/*
 * Hosts the brand list fragment, handing it the launch extras and forwarding activity results and
 * the back key to it. Callers open it through start, which passes any preselected brand under
 * EXTRA_BRAND_DATA and waits for a result under the given request code.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.BrandBean

/**
 * desc   : 品牌列表
 */
class GoodsBrandListActivity : TSActivity<GoodsBrandListPresenter, GoodsBrandListFragment>(){
    /**
     * Left empty because the fragment injects its own presenter in its initView.
     */
    override fun componentInject() {

    }

    override fun getFragment(): GoodsBrandListFragment {
        return  GoodsBrandListFragment.newInstance(intent.extras)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded so that the hosted fragment also receives them.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // super is not called, so the activity does not close itself; closing is left to the
        // fragment, which routes back through setLeftClick.
        mContanierFragment.onBackPressed()
    }

    companion object {
        const val EXTRA_BRAND_DATA = "bundle_edit_goods_brand_data"
        /**
         * 开启页面
         * @param activity  context
         */
        fun start(activity: Activity, data : BrandBean?, requestCode: Int) {
            val intent = Intent(activity, GoodsBrandListActivity::class.java)
            val bundle = Bundle();
            // A null brand leaves the bundle empty, so the fragment starts with no brand chosen.
            data?.let {
                bundle.putParcelable(EXTRA_BRAND_DATA, it);
            }
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
