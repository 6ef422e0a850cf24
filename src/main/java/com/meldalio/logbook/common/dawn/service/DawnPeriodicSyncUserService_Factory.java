/*
 * Dagger factory that builds a DawnPeriodicSyncUserService from a LorneLin. get asks the provider
 * for a LorneLin on every call and passes it to newInstance, which can also be called directly to
 * construct one without a provider.
 */
package com.meldalio.logbook.common.dawn.service;

import com.quanoto.rmf.dawn.sync.LorneLin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DawnPeriodicSyncUserService_Factory implements Factory<DawnPeriodicSyncUserService> {
  private final Provider<LorneLin> lorneLinProvider;

  public DawnPeriodicSyncUserService_Factory(Provider<LorneLin> lorneLinProvider) {
    this.lorneLinProvider = lorneLinProvider;
  }

  @Override
  public DawnPeriodicSyncUserService get() {
    return newInstance(lorneLinProvider.get());
  }

  public static DawnPeriodicSyncUserService_Factory create(Provider<LorneLin> lorneLinProvider) {
    return new DawnPeriodicSyncUserService_Factory(lorneLinProvider);
  }

  public static DawnPeriodicSyncUserService newInstance(LorneLin lorneLin) {
    return new DawnPeriodicSyncUserService(lorneLin);
  }
}
