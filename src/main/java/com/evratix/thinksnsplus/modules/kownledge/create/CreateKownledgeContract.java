/*
 * Declares the two sides of the knowledge form. The view reports whether an edit is under way and
 * shows messages, categories and the save result. The presenter takes the raw form values and
 * handles saving, loading categories and creating a category.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;

import java.util.List;

/**
 * The create/edit knowledge form and its presenter.
 */
public interface CreateKownledgeContract {

    interface View extends IBaseView<Presenter> {
        /** The knowledge being edited, or null when creating. */
        KownledgeBean getModifyKownledge();

        long getKownledgeId();

        void showSnackWarningMessage(String message);

        void showSnackLoadingMessage(String message);

        void showSnackSuccessMessage(String message);

        void showSnackErrorMessage(String message);

        void createOrEditSuccess(boolean isModify, KownledgeBean kownledge);

        void showCategoriesView(List<KownCategorysBean> categories);
    }

    interface Presenter extends IBasePresenter {
        void updateLocalKownledge(KownledgeBean kownledge);

        /**
         * amount and score are the raw text of the price and gold fields; isUpload is true when
         * coverPath is a newly picked local file; the fragment passes status 1 to publish and 0 to
         * save a draft.
         */
        void createOrModifyKownledge(String title, String subtitle, String desc, String amount, String score, int categories, String coverPath, Boolean isUpload, int status);

        void getCategories();

        void createKownledgeCategory(String titile, int type);
    }
}
