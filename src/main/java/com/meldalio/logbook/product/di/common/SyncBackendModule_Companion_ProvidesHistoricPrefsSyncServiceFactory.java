/*
 * Supplies the SyncService for HistoricUserPreferencesSyncSubject, built from a DataService and a
 * PreferencesHttpService by SyncBackendModule.Companion. The providers are held from create and
 * read only when get() runs, so the service is not built until someone requests it. A null return
 * from the module becomes an exception instead of reaching the caller.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.android.database.DataService;
import com.meldalio.android.net.PreferencesHttpService;
import com.meldalio.logbook.common.legacy.userpreferences.HistoricUserPreferencesSyncSubject;
import com.meldalio.logbook.common.sync.SyncService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class SyncBackendModule_Companion_ProvidesHistoricPrefsSyncServiceFactory implements Factory<SyncService<HistoricUserPreferencesSyncSubject>> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<PreferencesHttpService> preferencesHttpServiceProvider;

  private SyncBackendModule_Companion_ProvidesHistoricPrefsSyncServiceFactory(
      Provider<DataService> dataServiceProvider,
      Provider<PreferencesHttpService> preferencesHttpServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.preferencesHttpServiceProvider = preferencesHttpServiceProvider;
  }

  @Override
  public SyncService<HistoricUserPreferencesSyncSubject> get() {
    // The produced type matches the third provider taken by the sync services factory in this
    // document, so this service is one of the inputs that list can be assembled from.
    return providesHistoricPrefsSyncService(dataServiceProvider.get(), preferencesHttpServiceProvider.get());
  }

  public static SyncBackendModule_Companion_ProvidesHistoricPrefsSyncServiceFactory create(
      Provider<DataService> dataServiceProvider,
      Provider<PreferencesHttpService> preferencesHttpServiceProvider) {
    return new SyncBackendModule_Companion_ProvidesHistoricPrefsSyncServiceFactory(dataServiceProvider, preferencesHttpServiceProvider);
  }

  public static SyncService<HistoricUserPreferencesSyncSubject> providesHistoricPrefsSyncService(
      DataService dataService, PreferencesHttpService preferencesHttpService) {
    // Both inputs are passed straight through, data service first and then the preferences HTTP
    // service.
    SyncService<HistoricUserPreferencesSyncSubject> syncService = SyncBackendModule.Companion.providesHistoricPrefsSyncService(dataService, preferencesHttpService);
    // checks the provided value for null
    Preconditions.checkNotNullFromProvides(syncService);
    return syncService;
  }
}
