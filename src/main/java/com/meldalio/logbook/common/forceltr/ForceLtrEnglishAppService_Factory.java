/*
 * Creates ForceLtrEnglishAppService objects from an Android Application and a
 * ForceLtrEnglishIfNeededUseCase. create() stores the two Providers, and get() reads both and
 * passes them to newInstance(), which runs the constructor. Callers that already hold both values
 * can call newInstance() directly and skip the factory.
 */
package com.meldalio.logbook.common.forceltr;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() reads both Provider fields and returns a new ForceLtrEnglishAppService, so the Application
 * and use case are resolved per call.
 */
public final class ForceLtrEnglishAppService_Factory implements Factory<ForceLtrEnglishAppService> {
  private final Provider<Application> applicationProvider;

  private final Provider<ForceLtrEnglishIfNeededUseCase> forceLtrEnglishIfNeededProvider;

  private ForceLtrEnglishAppService_Factory(Provider<Application> applicationProvider,
      Provider<ForceLtrEnglishIfNeededUseCase> forceLtrEnglishIfNeededProvider) {
    this.applicationProvider = applicationProvider;
    this.forceLtrEnglishIfNeededProvider = forceLtrEnglishIfNeededProvider;
  }

  @Override
  public ForceLtrEnglishAppService get() {
    // The Application is resolved before the use case, matching the constructor's parameter order.
    return newInstance(applicationProvider.get(), forceLtrEnglishIfNeededProvider.get());
  }

  /**
   * Returns a new factory on each call, bound to the given Providers; unlike the no-argument
   * factories, it has no shared InstanceHolder.
   */
  public static ForceLtrEnglishAppService_Factory create(
      Provider<Application> applicationProvider,
      Provider<ForceLtrEnglishIfNeededUseCase> forceLtrEnglishIfNeededProvider) {
    return new ForceLtrEnglishAppService_Factory(applicationProvider, forceLtrEnglishIfNeededProvider);
  }

  public static ForceLtrEnglishAppService newInstance(Application application,
      ForceLtrEnglishIfNeededUseCase forceLtrEnglishIfNeeded) {
    return new ForceLtrEnglishAppService(application, forceLtrEnglishIfNeeded);
  }
}
