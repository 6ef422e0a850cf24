/*
 * Supplies the historic preferences sync service from SyncModule. get() takes the DataService and
 * PreferencesHttpService from their providers and passes them to the module method.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.database.DataService;
import com.meldalio.android.net.PreferencesHttpService;
import com.meldalio.logbook.common.legacy.userpreferences.HistoricUserPreferencesSyncSubject;
import com.meldalio.logbook.common.sync.SyncService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncModule_ProvidesHistoricPrefsSyncServiceFactory implements Factory<SyncService<HistoricUserPreferencesSyncSubject>> {
  private final SyncModule module;

  /**
   * Read only inside get(), so the DataService is looked up on each call, not when the factory is
   * built.
   */
  private final Provider<DataService> dataServiceProvider;

  private final Provider<PreferencesHttpService> preferencesHttpServiceProvider;

  public SyncModule_ProvidesHistoricPrefsSyncServiceFactory(SyncModule module,
      Provider<DataService> dataServiceProvider,
      Provider<PreferencesHttpService> preferencesHttpServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
    this.preferencesHttpServiceProvider = preferencesHttpServiceProvider;
  }

  @Override
  public SyncService<HistoricUserPreferencesSyncSubject> get() {
    // The arguments are passed in the same order as the module method's parameters: data service
    // first, then HTTP service.
    return providesHistoricPrefsSyncService(module, dataServiceProvider.get(), preferencesHttpServiceProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static SyncModule_ProvidesHistoricPrefsSyncServiceFactory create(SyncModule module,
      Provider<DataService> dataServiceProvider,
      Provider<PreferencesHttpService> preferencesHttpServiceProvider) {
    return new SyncModule_ProvidesHistoricPrefsSyncServiceFactory(module, dataServiceProvider, preferencesHttpServiceProvider);
  }

  public static SyncService<HistoricUserPreferencesSyncSubject> providesHistoricPrefsSyncService(
      SyncModule instance, DataService dataService,
      PreferencesHttpService preferencesHttpService) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesHistoricPrefsSyncService(dataService, preferencesHttpService));
  }
}
