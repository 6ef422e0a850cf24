package com.meldalio.logbook.common.dawn.sync;

import com.meldalio.logbook.common.dawn.DawnHolder;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DawnPeriodicSyncAppService. The DawnHolder and UserSessionProvider are
 * resolved only when get() runs, and each call returns a new service.
 */
public final class DawnPeriodicSyncAppService_Factory implements Factory<DawnPeriodicSyncAppService> {
  private final Provider<DawnHolder> dawnHolderProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  public DawnPeriodicSyncAppService_Factory(Provider<DawnHolder> dawnHolderProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.dawnHolderProvider = dawnHolderProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static DawnPeriodicSyncAppService_Factory create(Provider<DawnHolder> dawnHolderProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new DawnPeriodicSyncAppService_Factory(dawnHolderProvider, userSessionProvider);
  }

  /**
   * Builds the service directly from instances already resolved, with arguments in constructor
   * order.
   */
  public static DawnPeriodicSyncAppService newInstance(DawnHolder dawnHolder,
      UserSessionProvider userSessionProvider) {
    return new DawnPeriodicSyncAppService(dawnHolder, userSessionProvider);
  }

  @Override
  public DawnPeriodicSyncAppService get() {
    return newInstance(dawnHolderProvider.get(), userSessionProvider.get());
  }
}
