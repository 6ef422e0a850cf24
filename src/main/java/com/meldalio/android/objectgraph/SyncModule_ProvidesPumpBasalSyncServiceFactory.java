/*
 * Supplies the pump basal-rate SyncService<PumpBasalSyncSubject> from
 * SyncModule.providesPumpBasalSyncService, fed with a PreferencesHttpService and a
 * PumpBasalRateConfigDAO. Providers are stored at construction and resolved only in get(), while
 * the static method takes ready instances instead. A null result from the module raises
 * NullPointerException. The output type matches the pump-basal provider taken by
 * SyncModule_ProvidesSyncServicesFactory.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.domain.dao.PumpBasalRateConfigDAO;
import com.meldalio.android.net.PreferencesHttpService;
import com.meldalio.android.sync.PumpBasalSyncSubject;
import com.meldalio.logbook.common.sync.SyncService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncModule_ProvidesPumpBasalSyncServiceFactory implements Factory<SyncService<PumpBasalSyncSubject>> {
  private final SyncModule module;

  private final Provider<PreferencesHttpService> preferencesHttpServiceProvider;

  private final Provider<PumpBasalRateConfigDAO> daoProvider;

  public SyncModule_ProvidesPumpBasalSyncServiceFactory(SyncModule module,
      Provider<PreferencesHttpService> preferencesHttpServiceProvider,
      Provider<PumpBasalRateConfigDAO> daoProvider) {
    this.module = module;
    this.preferencesHttpServiceProvider = preferencesHttpServiceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public SyncService<PumpBasalSyncSubject> get() {
    // The HTTP service is fetched before the DAO, and the module method runs again on every get()
    // because nothing is cached here.
    return Preconditions.checkNotNullFromProvides(
        module.providesPumpBasalSyncService(preferencesHttpServiceProvider.get(), daoProvider.get()));
  }

  public static SyncModule_ProvidesPumpBasalSyncServiceFactory create(SyncModule module,
      Provider<PreferencesHttpService> preferencesHttpServiceProvider,
      Provider<PumpBasalRateConfigDAO> daoProvider) {
    return new SyncModule_ProvidesPumpBasalSyncServiceFactory(module, preferencesHttpServiceProvider, daoProvider);
  }

  public static SyncService<PumpBasalSyncSubject> providesPumpBasalSyncService(
  SyncModule instance,
      PreferencesHttpService preferencesHttpService,
      PumpBasalRateConfigDAO dao) {
    // Same module call and null check as get(), but with no providers involved.
    return Preconditions.checkNotNullFromProvides(
        instance.providesPumpBasalSyncService(preferencesHttpService, dao));
  }
}
