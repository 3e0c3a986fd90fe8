/*
 * Brand picker list that holds at most one chosen brand and a search keyword, and exposes both
 * through getChooseData and getKeyWords. The starting choice comes from the fragment arguments.
 * Tapping a row toggles the choice and refreshes the list, so the adapter moves the check mark.
 * Typing in the toolbar search box reloads the list from the first page with the new keyword. The
 * right toolbar button returns the current choice as RESULT_OK and finishes, while the back key
 * goes through setLeftClick.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import kotlinx.android.synthetic.main.toolbar_goods_brand.*
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import java.util.concurrent.TimeUnit
import javax.inject.Inject

open class GoodsBrandListFragment : TSListFragment<GoodsBrandListContract.Presenter, BrandBean>(), GoodsBrandListContract.View, MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Null means no brand is chosen, and that null is also what gets returned when the user clears
     * the choice.
     */
    private var chooseData: BrandBean? = null
    /**
     * Null until the first debounced text change, and it then holds the search box text, which may
     * be empty.
     */
    private var keyWords: String? = null

    /**
     * Filled by the Dagger component in initView, so it cannot be read before that call.
     */
    @Inject
    lateinit var presenter: GoodsBrandListPresenter

    override fun onBackPressed(): Boolean {
        setLeftClick()
        // Returning true marks the back key as handled here, which matches the host activity not
        // calling super.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key leaves chooseData null, and newInstance accepts a null bundle because of
        // this safe call.
        arguments?.let {
            chooseData = it.getParcelable(GoodsBrandListActivity.EXTRA_BRAND_DATA)
        }
    }

    override fun getItemDecorationSpacing(): Float {
        return 0f
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun setCenterTitle(): String {
        return getString(R.string.choose_brand)
    }

    override fun setRightTitle(): String {
        return getString(R.string.determine)
    }

    override fun getToolBarLayoutId(): Int {
        return R.layout.toolbar_goods_brand;
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setRightClick() {
        submitResult()
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // Injection runs after super.initView, and only from this point is the presenter field
        // usable.
        DaggerGoodsBrandListPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .goodsBrandListPresenterModule(GoodsBrandListPresenterModule(this)).build()
                .inject(this)
        // Text changes are handled once typing pauses for one second; the latest change stores the
        // keyword and reloads from the first page.
        RxTextView.afterTextChangeEvents(et_toolbar_center).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Action1<TextViewAfterTextChangeEvent> {
            override fun call(event: TextViewAfterTextChangeEvent?) {
                // The non-null assertion relies on the event stream never emitting null.
                keyWords = event!!.editable().toString()
                requestNetData(DEFAULT_PAGE_MAX_ID, false)
            }
        })
    }

    override fun getAdapter(): CommonAdapter<BrandBean> {
        // getContext()!! requires the fragment to be attached when the base class builds the
        // adapter.
        val adapter = GoodsBrandListAdapter(getContext()!!, mListDatas, this)
        // Row taps come back to this fragment's onItemClick.
        adapter.setOnItemClickListener(this)
        return adapter
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // Toggles by id: with brand 5 chosen, tapping brand 5 clears the choice, and tapping brand
        // 7 chooses 7 instead.
        chooseData = if (chooseData?.id == mListDatas.get(position).id) null else mListDatas.get(position)
        // A redraw is needed because the adapter reads the choice only while binding rows.
        refreshData()
    }

    override fun getChooseData(): BrandBean? {
        return chooseData
    }

    override fun getKeyWords(): String? {
        return keyWords
    }

    private fun submitResult() {
        // The launching intent is reused as the result, so its original extras go back too, with
        // EXTRA_BRAND_DATA overwritten by the current choice.
        val intent = mActivity.intent
        val bundle = Bundle()
        // A null choice is stored as null, so the caller receives null for this key when the user
        // cleared the brand.
        bundle.putParcelable(GoodsBrandListActivity.EXTRA_BRAND_DATA, chooseData)
        intent.putExtras(bundle);
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
    }

    companion object {
        fun newInstance(bundle: Bundle?): GoodsBrandListFragment {
            val fragment = GoodsBrandListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
