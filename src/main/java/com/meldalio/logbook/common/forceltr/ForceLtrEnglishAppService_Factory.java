package com.meldalio.logbook.common.forceltr;

import android.app.Application;

import zt.d_2;
import zt.g_2;

/**
 * Each get() reads both g_2 fields and returns a new ForceLtrEnglishAppService, so the Application
 * and use case are resolved per call.
 */
public final class ForceLtrEnglishAppService_Factory implements d_2<ForceLtrEnglishAppService> {
  private final g_2<Application> applicationProvider;

  private final g_2<ForceLtrEnglishIfNeededUseCase> forceLtrEnglishIfNeededProvider;

  private ForceLtrEnglishAppService_Factory(g_2<Application> applicationProvider,
      g_2<ForceLtrEnglishIfNeededUseCase> forceLtrEnglishIfNeededProvider) {
    this.applicationProvider = applicationProvider;
    this.forceLtrEnglishIfNeededProvider = forceLtrEnglishIfNeededProvider;
  }

  @Override
  public ForceLtrEnglishAppService get() {
    return newInstance(applicationProvider.get(), forceLtrEnglishIfNeededProvider.get());
  }

  public static ForceLtrEnglishAppService_Factory create(
      g_2<Application> applicationProvider,
      g_2<ForceLtrEnglishIfNeededUseCase> forceLtrEnglishIfNeededProvider) {
    return new ForceLtrEnglishAppService_Factory(applicationProvider, forceLtrEnglishIfNeededProvider);
  }

  /**
   * Static builder for ready values; it adds no checks before calling the constructor.
   */
  public static ForceLtrEnglishAppService newInstance(Application application,
      ForceLtrEnglishIfNeededUseCase forceLtrEnglishIfNeeded) {
    return new ForceLtrEnglishAppService(application, forceLtrEnglishIfNeeded);
  }
}
