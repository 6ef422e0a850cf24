/*
 * Supplies Dagger with the SyncService for HistoricUserPreferencesSyncSubject. get resolves a
 * DataService and a PreferencesHttpService from the stored providers and passes them to
 * SyncModule.Companion.providesHistoricPrefsSyncService, and the result is checked for null before
 * it is returned.
 */
package com.meldalio.logbook.objectgraph;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.android.database.DataService;
import com.meldalio.android.net.PreferencesHttpService;
import com.meldalio.logbook.common.legacy.userpreferences.HistoricUserPreferencesSyncSubject;
import com.meldalio.logbook.common.sync.SyncService;

public final class SyncModule_Companion_ProvidesHistoricPrefsSyncServiceFactory implements Factory<SyncService<HistoricUserPreferencesSyncSubject>> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<PreferencesHttpService> preferencesHttpServiceProvider;

  public SyncModule_Companion_ProvidesHistoricPrefsSyncServiceFactory(
      Provider<DataService> dataServiceProvider,
      Provider<PreferencesHttpService> preferencesHttpServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.preferencesHttpServiceProvider = preferencesHttpServiceProvider;
  }

  @Override
  public SyncService<HistoricUserPreferencesSyncSubject> get() {
    // Both providers are resolved on every call and the module method runs again each time; any
    // scoping is applied outside this class.
    return providesHistoricPrefsSyncService(dataServiceProvider.get(), preferencesHttpServiceProvider.get());
  }

  public static SyncModule_Companion_ProvidesHistoricPrefsSyncServiceFactory create(
      Provider<DataService> dataServiceProvider,
      Provider<PreferencesHttpService> preferencesHttpServiceProvider) {
    return new SyncModule_Companion_ProvidesHistoricPrefsSyncServiceFactory(dataServiceProvider, preferencesHttpServiceProvider);
  }

  public static SyncService<HistoricUserPreferencesSyncSubject> providesHistoricPrefsSyncService(
      DataService dataService, PreferencesHttpService preferencesHttpService) {
    // The module method decides how the two services are combined into a sync service; this class
    // only forwards them in this order.
    SyncService<HistoricUserPreferencesSyncSubject> syncService = SyncModule.Companion.providesHistoricPrefsSyncService(dataService, preferencesHttpService);
    // Throws if the module returned null, so the failure happens here rather than where the
    // service is later used.
    Preconditions.checkNotNullFromProvides(syncService);
    return syncService;
  }
}
