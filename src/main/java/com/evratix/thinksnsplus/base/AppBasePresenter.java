package com.evratix.thinksnsplus.base;

import com.evratix.common.mvp.BasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import javax.inject.Inject;

/**
 * The app's presenters: the signed-in state and the repositories and caches every screen shares.
 */
public class AppBasePresenter<V extends IBaseView> extends BasePresenter<V> {

    @Inject
    public BaseDynamicRepository baseDynamicRepository;

    public AppBasePresenter(V rootView) {
        super(rootView);
    }

    protected boolean isLogin() {
        return getAuthRepository().isLogin();
    }

    protected AuthRepository getAuthRepository() {
        return AppApplication.getAppComponent().authRepository();
    }

    protected UserInfoBeanGreenDaoImpl getUserInfoBeanGreenDao() {
        return AppApplication.getAppComponent().userInfoBeanGreenDao();
    }

    protected AllAdvertListBeanGreenDaoImpl getAllAdvertListBeanGreenDao() {
        return AppApplication.getAppComponent().allAdvertDao();
    }
}
