package com.evratix.thinksnsplus.base;

import com.evratix.common.mvp.BasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

/**
 * The app's presenters: the signed-in state and the repositories and caches every screen shares.
 */
public class AppBasePresenter<V extends IBaseView> extends BasePresenter<V> {

    /**
     * Filled by AppBasePresenter_MembersInjector after the constructor returns, so it is null
     * inside the constructor.
     */
    @Inject
    public BaseDynamicRepository baseDynamicRepository;

    /** The site's settings (gold name, membership). */
    public SystemRepository mSystemRepository;

    public AppBasePresenter(V rootView) {
        super(rootView);
        // The component is null until AppApplication.onCreate has built it, and mSystemRepository
        // then stays null.
        if (AppApplication.getAppComponent() != null) {
            mSystemRepository = new SystemRepository(AppApplication.getAppComponent().serviceManager());
        }
    }

    /** A visitor who is not signed in. */
    public boolean isTourist() {
        return !isLogin();
    }

    /** The name the site gives its gold (points). */
    protected String getGoldName() {
        // Goes through a static call with mContext, so it works even when mSystemRepository is
        // null.
        return SystemRepository.getGoldName(mContext);
    }

    protected boolean isLogin() {
        return getAuthRepository().isLogin();
    }

    protected AuthRepository getAuthRepository() {
        // The component keeps one AuthRepository, so every presenter and the request interceptor
        // see the same signed-in state.
        return AppApplication.getAppComponent().authRepository();
    }

    protected UserInfoRepository getUserInfoRepository() {
        return AppApplication.getAppComponent().userInfoRepository();
    }

    /** Tells the user that a call failed without an answer from the server. */
    protected void handleException(Throwable throwable) {
        // The throwable is not read: every failure shows the same network message.
        mRootView.showMessage(mContext.getString(R.string.err_net_not_work));
    }

    /** True for a visitor who is not signed in: the caller then stops what the visitor asked for. */
    public boolean handleTouristControl() {
        // Gives the same answer as isTourist.
        return !isLogin();
    }

    protected UserInfoBeanGreenDaoImpl getUserInfoBeanGreenDao() {
        return AppApplication.getAppComponent().userInfoBeanGreenDao();
    }

    protected AllAdvertListBeanGreenDaoImpl getAllAdvertListBeanGreenDao() {
        return AppApplication.getAppComponent().allAdvertDao();
    }
}
