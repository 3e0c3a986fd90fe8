/*
 * Fills the knowledge form from the bean in its arguments when editing, and wires the cover
 * picker, category creation and the two submit buttons. It builds its presenter by hand with new
 * repositories rather than through a component. Category radio buttons take each category's id as
 * their view id, so submit can send the checked button id as the category. The cover switches
 * between a freshly picked local file (mCoverChosen true) and the saved cover after
 * createOrEditSuccess, which also turns a create into an edit by keeping the returned bean.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.source.local.KownledgeCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import java.util.List;

/**
 * The create/edit knowledge form: title, subtitle, description, price, gold, category and cover.
 * Publish sends status 1, save sends status 0 (a draft).
 */
public class CreateKownledgeFragment extends TSFragment<CreateKownledgeContract.Presenter>
        implements CreateKownledgeContract.View, PhotoSelectorImpl.IPhotoBackListener {

    /**
     * Null in create mode; set from the arguments in initView and replaced by the saved bean in
     * createOrEditSuccess, so a second submit edits instead of creating.
     */
    private KownledgeBean mModifyKownledge;
    /** The cover as a local file to upload, or the edited knowledge's cover node. */
    private String mCoverPath;
    /**
     * True only between picking a photo and the next successful save; submit passes it as the
     * isUpload argument.
     */
    private boolean mCoverChosen;
    private PhotoSelectorImpl mPhotoSelector;

    private EditText mEtTitle, mEtSubtitle, mEtDesc, mEtPrice, mEtScore, mEtNewCategory;
    private RadioGroup mRgCategories;
    private TextView mTvCover;

    public static CreateKownledgeFragment newInstance(Bundle bundle) {
        CreateKownledgeFragment fragment = new CreateKownledgeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_create_kownledge;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.kownledge);
    }

    @Override
    protected void initView(View rootView) {
        if (getArguments() != null) {
            mModifyKownledge = (KownledgeBean) getArguments().getSerializable(CreateKownledgeActivity.KEY_KOWNLEDGE);
        }
        mEtTitle = rootView.findViewById(R.id.et_kownledge_title);
        mEtSubtitle = rootView.findViewById(R.id.et_kownledge_subtitle);
        mEtDesc = rootView.findViewById(R.id.et_kownledge_desc);
        mEtPrice = rootView.findViewById(R.id.et_kownledge_price);
        mEtScore = rootView.findViewById(R.id.et_kownledge_score);
        mEtNewCategory = rootView.findViewById(R.id.et_kownledge_new_category);
        mRgCategories = rootView.findViewById(R.id.rg_kownledge_categories);
        mTvCover = rootView.findViewById(R.id.tv_kownledge_cover);
        if (mModifyKownledge != null) {
            mEtTitle.setText(mModifyKownledge.getTitle());
            mEtSubtitle.setText(mModifyKownledge.getSubtitle());
            mEtDesc.setText(mModifyKownledge.getIntro());
            // The stored price is divided by 100 as a float for display, e.g. 1250 shows as 12.5.
            mEtPrice.setText(String.valueOf(mModifyKownledge.getPrice() / 100f));
            mEtScore.setText(String.valueOf(mModifyKownledge.getScore()));
            // Edit mode starts from the existing cover with mCoverChosen false, so an untouched
            // cover is sent back with isUpload false.
            mCoverPath = mModifyKownledge.getCover();
            mTvCover.setText(mCoverPath);
        }
        mPhotoSelector = new PhotoSelectorImpl(this, this);
        // Opens the photo picker; its result comes back through onActivityResult to
        // getPhotoSuccess, which uses only the first photo.
        rootView.findViewById(R.id.bt_kownledge_cover).setOnClickListener(v -> mPhotoSelector.getPhotoListFromSelector(1, null));
        rootView.findViewById(R.id.bt_kownledge_add_category).setOnClickListener(v -> {
            String title = mEtNewCategory.getText().toString().trim();
            // Blank or whitespace-only names are ignored; the input is cleared right away, before
            // the presenter's request finishes.
            if (!title.isEmpty()) {
                mPresenter.createKownledgeCategory(title, 1);
                mEtNewCategory.setText("");
            }
        });
        rootView.findViewById(R.id.bt_kownledge_publish).setOnClickListener(v -> submit(1));
        rootView.findViewById(R.id.bt_kownledge_save).setOnClickListener(v -> submit(0));

        // Builds the presenter without a component: both repositories share the app's service
        // manager, the category DAO gets the application, and then the base presenter's
        // application and injected methods are set.
        CreateKownledgePresenter presenter = new CreateKownledgePresenter(this);
        presenter.uploadRepository = new UpLoadRepository(AppApplication.getAppComponent().serviceManager());
        presenter.kownledgeRepository = new KownledgeRepository(AppApplication.getAppComponent().serviceManager());
        presenter.categoriesBeanDao = new KownledgeCategoriesBeanGreenDaoImpl(AppApplication.getAppComponent().Application());
        BasePresenter_MembersInjector.injectApplication(presenter, () -> AppApplication.getAppComponent().Application());
        BasePresenter_MembersInjector.injectMethods(presenter);
    }

    @Override
    protected void initData() {
        // The category list arrives later through showCategoriesView.
        mPresenter.getCategories();
    }

    private void submit(int status) {
        int checked = mRgCategories.getCheckedRadioButtonId();
        // With no button checked, the edited bean's category is used, or 0 when creating; e.g.
        // editing a bean in category 7 without touching the group sends 7.
        int category = checked == View.NO_ID ? (mModifyKownledge != null ? mModifyKownledge.getCategory_id() : 0) : checked;
        mPresenter.createOrModifyKownledge(mEtTitle.getText().toString(), mEtSubtitle.getText().toString(),
                mEtDesc.getText().toString(), mEtPrice.getText().toString(), mEtScore.getText().toString(),
                category, mCoverPath, mCoverChosen, status);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the picker can turn its result into getPhotoSuccess or getPhotoFailure.
        mPhotoSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // An empty result leaves the current cover as it is.
        if (photoList.isEmpty()) {
            return;
        }
        Uri uri = Uri.parse(photoList.get(0).getImgUrl());
        mCoverPath = uri.getScheme() == null || "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        mCoverChosen = true;
        mTvCover.setText(mCoverPath);
    }

    /**
     * A failed pick leaves the cover and mCoverChosen unchanged.
     */
    @Override
    public void getPhotoFailure(String errorMsg) {
    }

    @Override
    public KownledgeBean getModifyKownledge() {
        return mModifyKownledge;
    }

    @Override
    public long getKownledgeId() {
        // 0 marks create mode.
        return mModifyKownledge == null ? 0 : mModifyKownledge.getId();
    }

    @Override
    public void showSnackWarningMessage(String message) {
        // All four snack variants go to the same showMessage, so the level is not shown.
        showMessage(message);
    }

    @Override
    public void showSnackLoadingMessage(String message) {
        showMessage(message);
    }

    @Override
    public void showSnackSuccessMessage(String message) {
        showMessage(message);
    }

    @Override
    public void showSnackErrorMessage(String message) {
        showMessage(message);
    }

    @Override
    public void createOrEditSuccess(boolean isModify, KownledgeBean kownledge) {
        // Keeping the returned bean puts later submits in edit mode; the cover shown becomes the
        // saved one, and mCoverChosen is reset so the next submit sends isUpload false.
        mModifyKownledge = kownledge;
        mCoverPath = kownledge.getCover();
        mCoverChosen = false;
        mTvCover.setText(mCoverPath);
    }

    @Override
    public void showCategoriesView(List<KownCategorysBean> categories) {
        // The checked id is read before the group is rebuilt and is checked again afterwards, so
        // reloading categories (e.g. after adding one) keeps the user's choice.
        int checked = mRgCategories.getCheckedRadioButtonId();
        mRgCategories.removeAllViews();
        for (KownCategorysBean category : categories) {
            RadioButton button = new RadioButton(getContext());
            // The view id is the category id, which submit reads back as the category value.
            button.setId(category.getId().intValue());
            button.setText(category.getName());
            mRgCategories.addView(button);
        }
        if (checked != View.NO_ID) {
            mRgCategories.check(checked);
        }
    }
}
