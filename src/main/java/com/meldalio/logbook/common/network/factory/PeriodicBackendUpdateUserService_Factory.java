package com.meldalio.logbook.common.network.factory;

import com.meldalio.time.core.CurrentTimeProvider;

import zt.d_2;
import zt.g_2;

/**
 * @see PeriodicBackendUpdateUserService
 */
public final class PeriodicBackendUpdateUserService_Factory implements d_2<PeriodicBackendUpdateUserService> {
  private final g_2<UpdateBackendUseCase> updateBackendProvider;

  private final g_2<CurrentTimeProvider> currentTimeProvider;

  /**
   * Stores the sources only. No UpdateBackendUseCase or time source is obtained until get() runs.
   */
  private PeriodicBackendUpdateUserService_Factory(
      g_2<UpdateBackendUseCase> updateBackendProvider,
      g_2<CurrentTimeProvider> currentTimeProvider) {
    this.updateBackendProvider = updateBackendProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public PeriodicBackendUpdateUserService get() {
    // A fresh service on each call, with the use case read before the time source.
    return newInstance(updateBackendProvider.get(), currentTimeProvider.get());
  }

  public static PeriodicBackendUpdateUserService_Factory create(
      g_2<UpdateBackendUseCase> updateBackendProvider,
      g_2<CurrentTimeProvider> currentTimeProvider) {
    return new PeriodicBackendUpdateUserService_Factory(updateBackendProvider, currentTimeProvider);
  }

  /**
   * Lets a caller pass its own UpdateBackendUseCase and CurrentTimeProvider without going through
   * any stored source.
   */
  public static PeriodicBackendUpdateUserService newInstance(
      UpdateBackendUseCase updateBackendUseCase, CurrentTimeProvider currentTimeProvider) {
    return new PeriodicBackendUpdateUserService(updateBackendUseCase, currentTimeProvider);
  }
}
