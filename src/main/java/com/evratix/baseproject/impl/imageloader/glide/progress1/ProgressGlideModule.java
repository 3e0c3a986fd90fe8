/*
 * Registers a Glide module that replaces Glide's loader from GlideUrl to InputStream with an
 * OkHttp-backed one. Its client runs each response through ProgressInterceptor, so downloads of
 * urls that have a registered listener report percent progress; applyOptions leaves the builder's
 * defaults as they are.
 */
package com.evratix.baseproject.impl.imageloader.glide.progress1;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * Glide's network loads go through OkHttp with the {@link ProgressInterceptor}; the manifest names
 * this module.
 */
@SuppressWarnings("deprecation")
public class ProgressGlideModule implements GlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ProgressInterceptor()).build();
        // replace drops every loader already registered for GlideUrl to InputStream, so network
        // image loads go through this client and not through another one.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
