/*
 * Builds the network stack that the component caches: one OkHttp client whose interceptor marks
 * every request as wanting JSON and adds a bearer token when a user is signed in, one Retrofit on
 * the stored or built-in base address with RxJava and Gson support, and a ServiceManager holding
 * one Retrofit proxy per server client. Retrofit depends on AuthRepository only through a
 * Provider, which AuthRepository in turn needs via ServiceManager.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;
import android.text.TextUtils;

import com.evratix.thinksnsplus.config.ApiConfig;
import com.evratix.thinksnsplus.data.source.remote.ActivitiesClient;
import com.evratix.thinksnsplus.data.source.remote.AuthClient;
import com.evratix.thinksnsplus.data.source.remote.CircleClient;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.EasemobClient;
import com.evratix.thinksnsplus.data.source.remote.FollowFansClient;
import com.evratix.thinksnsplus.data.source.remote.InfoClient;
import com.evratix.thinksnsplus.data.source.remote.KownledgeClient;
import com.evratix.thinksnsplus.data.source.remote.PasswordClient;
import com.evratix.thinksnsplus.data.source.remote.PensionClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Supplies the application and the server's clients, all on one Retrofit for the base address
 * that {@link ApiConfig} reads; each request carries the signed-in user's token.
 */
@Module
public class AppModule {

    /**
     * The application passed in by AppApplication.onCreate, returned by provideApplication and
     * used for reading the base address.
     */
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    public Application provideApplication() {
        return application;
    }

    /**
     * Takes a Provider rather than an AuthRepository because AuthRepository is built from the
     * ServiceManager this Retrofit makes; the provider is only asked inside the interceptor, after
     * the component is built, which breaks that cycle.
     */
    @Provides
    public Retrofit provideRetrofit(Provider<AuthRepository> authRepository) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // header() replaces any Accept value the client interface set, so every
                    // request asks for JSON.
                    Request.Builder request = chain.request().newBuilder().header("Accept", "application/json");
                    // Reads the session on every request, not once, so a sign-in or sign-out takes
                    // effect on the next call; a guest gets a null token.
                    String token = authRepository.get().isLogin() ? authRepository.get().getAuthBean().getToken() : null;
                    // A null or empty token leaves the request without an Authorization header, so
                    // guest requests go out unauthenticated.
                    if (!TextUtils.isEmpty(token)) {
                        request.header("Authorization", "Bearer " + token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        // The base address is read here only, once per Retrofit; a changed ApiConfig setting
        // applies only to a Retrofit built afterwards, and Retrofit requires the address to end in
        // a slash.
        return new Retrofit.Builder()
                .baseUrl(ApiConfig.getBaseUrl(application))
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Provides
    public ServiceManager provideServiceManager(Retrofit retrofit) {
        // Creates one proxy per client interface from the same Retrofit, so all share the
        // interceptor and base address; the arguments are positional and must follow the order of
        // ServiceManager's constructor.
        return new ServiceManager(retrofit.create(CommonClient.class), retrofit.create(PasswordClient.class),
                retrofit.create(UserInfoClient.class), retrofit.create(FollowFansClient.class),
                retrofit.create(DynamicClient.class), retrofit.create(WalletClient.class),
                retrofit.create(EasemobClient.class), retrofit.create(CircleClient.class),
                retrofit.create(ShopClient.class), retrofit.create(KownledgeClient.class),
                retrofit.create(InfoClient.class), retrofit.create(ActivitiesClient.class),
                retrofit.create(PensionClient.class), retrofit.create(AuthClient.class));
    }
}
