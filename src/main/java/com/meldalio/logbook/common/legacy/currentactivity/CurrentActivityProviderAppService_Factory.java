/*
 * Creates CurrentActivityProviderAppService from the Application obtained through the held
 * provider; each get() resolves the Application again and calls the constructor via newInstance,
 * so separate calls return separate service objects.
 */
package com.meldalio.logbook.common.legacy.currentactivity;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CurrentActivityProviderAppService_Factory implements Factory {
  private final Provider applicationProvider;

  private CurrentActivityProviderAppService_Factory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CurrentActivityProviderAppService get() {
    // The raw Provider returns Object, hence the cast; a mismatched binding throws
    // ClassCastException here.
    return newInstance((Application) applicationProvider.get());
  }

  public static CurrentActivityProviderAppService_Factory create(
      Provider applicationProvider) {
    return new CurrentActivityProviderAppService_Factory(applicationProvider);
  }

  public static CurrentActivityProviderAppService newInstance(Application application) {
    return new CurrentActivityProviderAppService(application);
  }
}
