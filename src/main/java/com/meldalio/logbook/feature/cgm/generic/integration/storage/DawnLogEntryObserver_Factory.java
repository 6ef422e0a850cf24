/*
 * Builds DawnLogEntryObserver objects from a DataPointClusterRepo and a DispatcherProvider. Each
 * comes from its own provider when get() runs and is passed to newInstance.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.data.DataPointClusterRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DawnLogEntryObserver_Factory implements Factory<DawnLogEntryObserver> {
  private final Provider<DataPointClusterRepo> dataPointClusterRepoProvider;

  /**
   * A Provider of DispatcherProvider, not a DispatcherProvider itself; get() unwraps it before
   * construction.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private DawnLogEntryObserver_Factory(
      Provider<DataPointClusterRepo> dataPointClusterRepoProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.dataPointClusterRepoProvider = dataPointClusterRepoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DawnLogEntryObserver get() {
    // The repo provider is resolved before the dispatcher provider because Java evaluates
    // arguments left to right; both are resolved again on every call.
    return newInstance(dataPointClusterRepoProvider.get(), dispatcherProvider.get());
  }

  public static DawnLogEntryObserver_Factory create(
      Provider<DataPointClusterRepo> dataPointClusterRepoProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DawnLogEntryObserver_Factory(dataPointClusterRepoProvider, dispatcherProvider);
  }

  public static DawnLogEntryObserver newInstance(DataPointClusterRepo dataPointClusterRepo,
      DispatcherProvider dispatcherProvider) {
    return new DawnLogEntryObserver(dataPointClusterRepo, dispatcherProvider);
  }
}
