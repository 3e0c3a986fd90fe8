package com.evratix.thinksnsplus;

import android.content.Context;

import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.config.ApiConfig;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.google.gson.Gson;

import org.robolectric.shadows.ShadowLooper;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Points the app at a stand-in server on this machine and signs its user in through the app's own
 * store, as the start command and the tests do before the first screen opens.
 */
public final class StandInSession {

    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";

    private StandInSession() {
    }

    public static StandInServer start(Context context) throws Exception {
        // Port 0 lets the system choose a free port. The real one is then available from baseUrl()
        // and port().
        StandInServer server = StandInServer.start(0);
        // Saved before any screen is built, so the app's requests from then on go to this server.
        SharePreferenceUtils.saveString(context, ApiConfig.SP_BASE_URL, server.baseUrl());
        return server;
    }

    public static AuthBean signIn(Context context, StandInServer server, String login, String password) throws Exception {
        // baseUrl() must end with a slash, because the path is appended without one.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "api/v2/auth/login").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"login\":\"" + login + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        AuthBean authBean;
        // A non-2xx answer makes getInputStream throw, so a refused sign-in fails the test here.
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            authBean = new Gson().fromJson(in, AuthBean.class);
        }
        // Stored through the app's own repository, so screens opened afterwards find this user
        // signed in.
        AuthRepository.saveAuthBean(context, authBean);
        return authBean;
    }

    /** Runs the main looper until the condition holds, while the server answers on other threads. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds of wall-clock time, not of the looper's clock.
        long end = System.currentTimeMillis() + 10_000;
        // The condition is checked first, so one that already holds returns without sleeping.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            // Idling runs whatever the server's responses posted to the main thread.
            ShadowLooper.idleMainLooper();
        }
    }
}
