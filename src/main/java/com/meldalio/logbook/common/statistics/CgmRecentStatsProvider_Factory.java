/*
 * Supplies CgmRecentStatsProvider objects to Dagger from seven providers: two tiled-stats
 * providers, a visibility helper, a CGM measurement data store, a data point cluster repo, a log
 * entry repo and an enabled-feature provider. create only stores them. get resolves all seven on
 * each call, in constructor parameter order, and hands them to newInstance. create, the
 * constructor, newInstance and get must keep the same argument order, because every parameter is a
 * raw Provider and a swap compiles but fails at runtime.
 */
package com.meldalio.logbook.common.statistics;

import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore;
import com.meldalio.logbook.common.data.DataPointClusterRepo;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmRecentStatsProvider_Factory implements Factory {
  private final Provider dataPointTiledStatsProvider;

  private final Provider logEntryTiledStatsProvider;

  private final Provider visibilityHelperProvider;

  private final Provider cgmMeasurementDataStoreProvider;

  /**
   * get casts this provider's value to DataPointClusterRepo, which newInstance takes as
   * dataPointRepo.
   */
  private final Provider dataPointRepoProvider;

  private final Provider logEntryRepoProvider;

  private final Provider enabledFeatureProvider;

  private CgmRecentStatsProvider_Factory(Provider dataPointTiledStatsProvider,
      Provider logEntryTiledStatsProvider, Provider visibilityHelperProvider,
      Provider cgmMeasurementDataStoreProvider, Provider dataPointRepoProvider,
      Provider logEntryRepoProvider, Provider enabledFeatureProvider) {
    this.dataPointTiledStatsProvider = dataPointTiledStatsProvider;
    this.logEntryTiledStatsProvider = logEntryTiledStatsProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.cgmMeasurementDataStoreProvider = cgmMeasurementDataStoreProvider;
    this.dataPointRepoProvider = dataPointRepoProvider;
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  public static CgmRecentStatsProvider_Factory create(Provider dataPointTiledStatsProvider,
      Provider logEntryTiledStatsProvider, Provider visibilityHelperProvider,
      Provider cgmMeasurementDataStoreProvider, Provider dataPointRepoProvider,
      Provider logEntryRepoProvider, Provider enabledFeatureProvider) {
    return new CgmRecentStatsProvider_Factory(dataPointTiledStatsProvider, logEntryTiledStatsProvider, visibilityHelperProvider, cgmMeasurementDataStoreProvider, dataPointRepoProvider, logEntryRepoProvider, enabledFeatureProvider);
  }

  /**
   * Callers that already hold all seven dependencies can build the object here without going
   * through the providers.
   */
  public static CgmRecentStatsProvider newInstance(
      DataPointTiledStatsProvider dataPointTiledStatsProvider,
      LogEntryTiledStatsProvider logEntryTiledStatsProvider,
      StatsVisibilityHelper visibilityHelper,
      CgmMeasurementDataStore cgmMeasurementDataStore, DataPointClusterRepo dataPointRepo,
      LogEntryRepo logEntryRepo, EnabledFeatureProvider enabledFeatureProvider) {
    return new CgmRecentStatsProvider(dataPointTiledStatsProvider, logEntryTiledStatsProvider, visibilityHelper, cgmMeasurementDataStore, dataPointRepo, logEntryRepo, enabledFeatureProvider);
  }

  @Override
  public CgmRecentStatsProvider get() {
    // Each argument is cast from Object, so a provider of the wrong type throws ClassCastException
    // before construction. Java evaluates the provider calls left to right, so an earlier
    // provider's side effects happen before the later ones run.
    return newInstance((DataPointTiledStatsProvider) dataPointTiledStatsProvider.get(), (LogEntryTiledStatsProvider) logEntryTiledStatsProvider.get(), (StatsVisibilityHelper) visibilityHelperProvider.get(), (CgmMeasurementDataStore) cgmMeasurementDataStoreProvider.get(), (DataPointClusterRepo) dataPointRepoProvider.get(), (LogEntryRepo) logEntryRepoProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get());
  }
}
