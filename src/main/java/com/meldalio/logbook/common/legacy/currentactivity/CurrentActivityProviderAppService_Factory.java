package com.meldalio.logbook.common.legacy.currentactivity;

import android.app.Application;

import zt.d_2;
import zt.g_2;

public final class CurrentActivityProviderAppService_Factory implements d_2 {
  private final g_2 applicationProvider;

  private CurrentActivityProviderAppService_Factory(g_2 applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CurrentActivityProviderAppService get() {
    // The Application is fetched on each get(), and each call yields a separate service instance.
    // Callers that need one shared service must cache it themselves.
    return newInstance((Application) applicationProvider.get());
  }

  public static CurrentActivityProviderAppService_Factory create(
      g_2 applicationProvider) {
    return new CurrentActivityProviderAppService_Factory(applicationProvider);
  }

  public static CurrentActivityProviderAppService newInstance(Application application) {
    return new CurrentActivityProviderAppService(application);
  }
}
