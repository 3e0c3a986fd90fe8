/*
 * Gathers the Retrofit clients for each feature area into one injectable holder, so a caller takes
 * a single dependency and reaches any client through a public field or its getter. The injector
 * builds it through the annotated constructor, which stores each client it receives unchanged.
 */
package com.evratix.thinksnsplus.data.source.remote;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * With javax.inject Singleton scope, the injector reuses one instance within its scope, so callers
 * share the same client objects.
 */
@Singleton
public class ServiceManager {


    public CommonClient commonClient;
    public UserInfoClient userInfoClient;
    public PasswordClient passwordClient;

    public FollowFansClient followFansClient;
    public DynamicClient dynamicClient;

    public WalletClient walletClient;
    public EasemobClient easemobClient;

    public CircleClient circleClient;

    public ShopClient shopClient;
    public KownledgeClient kownledgeClient;
    public InfoClient infoClient;

    public ActivitiesClient activitiesClient;

    public PensionClient pensionClient;

    public AuthClient authClient;
    /**
     * The injector must be able to supply all fourteen client types. Adding a client means adding
     * a parameter here, a field above and an assignment below.
     */
    @Inject
    public ServiceManager(CommonClient commonClient, PasswordClient passwordClient, UserInfoClient userInfoClient,
                          FollowFansClient followFansClient,
                          DynamicClient dynamicClient, WalletClient walletClient, EasemobClient easemobClient,
                          CircleClient circleClient, ShopClient shopClient, KownledgeClient kownledgeClient,
                          InfoClient infoClient, ActivitiesClient activitiesClient,PensionClient pensionClient,AuthClient authClient
                          ) {
        // Assignments are matched by name, not position, so their order differing from the
        // parameter list has no effect.
        this.commonClient = commonClient;
        this.userInfoClient = userInfoClient;
        this.passwordClient = passwordClient;
        this.followFansClient = followFansClient;
        this.dynamicClient = dynamicClient;
        this.walletClient = walletClient;
        this.easemobClient = easemobClient;
        this.circleClient = circleClient;
        this.shopClient = shopClient;
        this.kownledgeClient = kownledgeClient;
        this.infoClient = infoClient;
        this.activitiesClient = activitiesClient;
        this.pensionClient = pensionClient;
        this.authClient = authClient;
    }

    /**
     * Each getter returns the same reference as its public field, so both access paths see the
     * same client.
     */
    public ActivitiesClient getActivitiesClient() {
        return activitiesClient;
    }

    public CircleClient getCircleClient() {
        return circleClient;
    }

    public CommonClient getCommonClient() {
        return commonClient;
    }

    public DynamicClient getDynamicClient() {
        return dynamicClient;
    }

    public EasemobClient getEasemobClient() {
        return easemobClient;
    }

    public FollowFansClient getFollowFansClient() {
        return followFansClient;
    }

    public InfoClient getInfoClient() {
        return infoClient;
    }

    public KownledgeClient getKownledgeClient() {
        return kownledgeClient;
    }

    public PasswordClient getPasswordClient() {
        return passwordClient;
    }

    public ShopClient getShopClient() {
        return shopClient;
    }

    public UserInfoClient getUserInfoClient() {
        return userInfoClient;
    }

    public WalletClient getWalletClient() {
        return walletClient;
    }

    public AuthClient getAuthClient() {
        return authClient;
    }

    public PensionClient getPensionClient() {
        return pensionClient;
    }
}
