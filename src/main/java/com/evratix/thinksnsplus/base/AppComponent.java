/*
 * Declares what the app-wide component hands out: the application, the server clients, the
 * repositories, the local DAOs and the image loader. DaggerAppComponent implements each method by
 * reading one of its providers, so repeated calls give back the same instance.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.baseproject.impl.imageloader.ImageLoader;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The app-wide component: the application, the server's clients and the local store, which every
 * screen component reads from.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    /**
     * Capitalised unlike the other methods; DaggerAppComponent overrides it under exactly this
     * name, so renaming one means renaming the other.
     */
    Application Application();

    /**
     * The first call builds the Retrofit instance and with it the clients, reading the base
     * address at that moment.
     */
    ServiceManager serviceManager();

    AuthRepository authRepository();

    UserInfoRepository userInfoRepository();

    UserInfoBeanGreenDaoImpl userInfoBeanGreenDao();

    DynamicDetailBeanGreenDaoImpl dynamicDetailBeanGreenDao();

    DynamicCommentBeanGreenDaoImpl dynamicCommentBeanGreenDao();

    AllAdvertListBeanGreenDaoImpl allAdvertDao();

    FeedTypeGreenDaoImpl feedTypeDao();

    ImageLoader getImageLoader();
}
