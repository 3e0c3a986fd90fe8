package com.evratix.thinksnsplus.modules.guide;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;

import java.util.List;

/**
 * The guide screen that the app opens on.
 */
public interface GuideContract {

    interface View extends IBaseView<Presenter> {

        /**
         * Called when the guide should appear. The fragment then shows the banner and asks for
         * feed types and the boot advert.
         */
        void OnShowGuide();

        /** The boot adverts from the cache, or null when reading them failed. */
        void initAdvertData(List<RealAdvertListBean> adverts);
    }

    interface Presenter extends IBasePresenter {

        void checkLogin();

        void getBootAdvert();

        void updateFeedTypesData();
    }
}
