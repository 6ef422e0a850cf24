/*
 * Wires a DawnPeriodicSyncAppService from a DawnUserService and a UserSessionProvider; create()
 * and the constructor only store the two providers, and get() delegates the actual construction to
 * newInstance.
 */
package com.meldalio.logbook.common.dawn.sync;

import com.meldalio.logbook.common.dawn.service.DawnUserService;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DawnPeriodicSyncAppService. The DawnUserService and UserSessionProvider are
 * resolved only when get() runs, and each call returns a new service.
 */
public final class DawnPeriodicSyncAppService_Factory implements Factory<DawnPeriodicSyncAppService> {
  private final Provider<DawnUserService> dawnUserServiceProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  public DawnPeriodicSyncAppService_Factory(Provider<DawnUserService> dawnUserServiceProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.dawnUserServiceProvider = dawnUserServiceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static DawnPeriodicSyncAppService_Factory create(Provider<DawnUserService> dawnUserServiceProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new DawnPeriodicSyncAppService_Factory(dawnUserServiceProvider, userSessionProvider);
  }

  /**
   * Builds the service straight from ready values, bypassing the providers; get() uses it after
   * resolving both.
   */
  public static DawnPeriodicSyncAppService newInstance(DawnUserService dawnUserService,
      UserSessionProvider userSessionProvider) {
    return new DawnPeriodicSyncAppService(dawnUserService, userSessionProvider);
  }

  @Override
  public DawnPeriodicSyncAppService get() {
    // DawnUserService is resolved before UserSessionProvider, so if the first lookup throws, the
    // second provider is never queried.
    return newInstance(dawnUserServiceProvider.get(), userSessionProvider.get());
  }
}
