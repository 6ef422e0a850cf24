package com.meldalio.android.sync.service;

import com.meldalio.android.domain.dao.PumpBasalRateConfigDAO;
import com.meldalio.android.net.PreferencesHttpService;

import zt.Factory;
import zt.Provider2;

/**
 * Builds PumpBasalSyncService from the pump basal rate config DAO and the preferences HTTP
 * service.
 */
public final class PumpBasalSyncService_Factory implements Factory<PumpBasalSyncService> {
  private final Provider2<PumpBasalRateConfigDAO> daoProvider;

  private final Provider2<PreferencesHttpService> preferencesHttpServiceProvider;

  private PumpBasalSyncService_Factory(Provider2<PumpBasalRateConfigDAO> daoProvider,
      Provider2<PreferencesHttpService> preferencesHttpServiceProvider) {
    this.daoProvider = daoProvider;
    this.preferencesHttpServiceProvider = preferencesHttpServiceProvider;
  }

  @Override
  public PumpBasalSyncService get() {
    // Both providers are resolved afresh on each call. The DAO comes first, matching the
    // constructor.
    return newInstance(daoProvider.get(), preferencesHttpServiceProvider.get());
  }

  public static PumpBasalSyncService_Factory create(Provider2<PumpBasalRateConfigDAO> daoProvider,
      Provider2<PreferencesHttpService> preferencesHttpServiceProvider) {
    return new PumpBasalSyncService_Factory(daoProvider, preferencesHttpServiceProvider);
  }

  public static PumpBasalSyncService newInstance(PumpBasalRateConfigDAO dao,
      PreferencesHttpService preferencesHttpService) {
    return new PumpBasalSyncService(dao, preferencesHttpService);
  }
}
