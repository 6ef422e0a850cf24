/*
 * Supplies PeriodicBackendUpdateUserService objects by pairing an UpdateBackendUseCase with a
 * CurrentTimeProvider: create keeps the two providers, each get call reads both, and newInstance
 * runs the constructor.
 */
package com.meldalio.logbook.common.network.factory;

import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see PeriodicBackendUpdateUserService
 */
public final class PeriodicBackendUpdateUserService_Factory implements Factory<PeriodicBackendUpdateUserService> {
  private final Provider<UpdateBackendUseCase> updateBackendProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private PeriodicBackendUpdateUserService_Factory(
      Provider<UpdateBackendUseCase> updateBackendProvider,
      Provider<CurrentTimeProvider> currentTimeProvider) {
    this.updateBackendProvider = updateBackendProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public PeriodicBackendUpdateUserService get() {
    // A new service object is made on every call; the update use case provider is asked first,
    // then the time provider, following Java's left-to-right argument evaluation.
    return newInstance(updateBackendProvider.get(), currentTimeProvider.get());
  }

  public static PeriodicBackendUpdateUserService_Factory create(
      Provider<UpdateBackendUseCase> updateBackendProvider,
      Provider<CurrentTimeProvider> currentTimeProvider) {
    return new PeriodicBackendUpdateUserService_Factory(updateBackendProvider, currentTimeProvider);
  }

  public static PeriodicBackendUpdateUserService newInstance(
      UpdateBackendUseCase updateBackendUseCase, CurrentTimeProvider currentTimeProvider) {
    return new PeriodicBackendUpdateUserService(updateBackendUseCase, currentTimeProvider);
  }
}
