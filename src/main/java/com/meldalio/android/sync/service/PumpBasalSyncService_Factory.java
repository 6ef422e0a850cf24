/*
 * Dagger factory that pairs a PumpBasalRateConfigDAO with a PreferencesHttpService to build
 * PumpBasalSyncService. create stores the providers, and every get() resolves them, DAO first and
 * then the HTTP service, before newInstance constructs a new sync service.
 */
package com.meldalio.android.sync.service;

import com.meldalio.android.domain.dao.PumpBasalRateConfigDAO;
import com.meldalio.android.net.PreferencesHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PumpBasalSyncService_Factory implements Factory<PumpBasalSyncService> {
  private final Provider<PumpBasalRateConfigDAO> daoProvider;

  private final Provider<PreferencesHttpService> preferencesHttpServiceProvider;

  private PumpBasalSyncService_Factory(Provider<PumpBasalRateConfigDAO> daoProvider,
      Provider<PreferencesHttpService> preferencesHttpServiceProvider) {
    this.daoProvider = daoProvider;
    this.preferencesHttpServiceProvider = preferencesHttpServiceProvider;
  }

  @Override
  public PumpBasalSyncService get() {
    return newInstance(daoProvider.get(), preferencesHttpServiceProvider.get());
  }

  public static PumpBasalSyncService_Factory create(Provider<PumpBasalRateConfigDAO> daoProvider,
      Provider<PreferencesHttpService> preferencesHttpServiceProvider) {
    return new PumpBasalSyncService_Factory(daoProvider, preferencesHttpServiceProvider);
  }

  /**
   * The DAO comes first and the preferences HTTP service second, matching the PumpBasalSyncService
   * constructor. No checks are added here, so whatever the arguments hold is passed through
   * unchanged.
   */
  public static PumpBasalSyncService newInstance(PumpBasalRateConfigDAO dao,
      PreferencesHttpService preferencesHttpService) {
    return new PumpBasalSyncService(dao, preferencesHttpService);
  }
}
