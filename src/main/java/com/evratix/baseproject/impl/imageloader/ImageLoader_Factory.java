/*
 * Supplies ImageLoader objects for injection: each get call takes the Application provider's
 * current value and wraps it in a new ImageLoader, so no loader is cached here.
 */
package com.evratix.baseproject.impl.imageloader;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an ImageLoader from the Application on every get call.
 */
public final class ImageLoader_Factory implements Factory<ImageLoader> {
  public final Provider<Application> applicationProvider;

  public ImageLoader_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ImageLoader get() {
    return new ImageLoader(applicationProvider.get());
  }

  /**
   * Static way to build the factory; the provider is stored as given.
   */
  public static Factory<ImageLoader> create(Provider<Application> applicationProvider) {
    return new ImageLoader_Factory(applicationProvider);
  }
}
