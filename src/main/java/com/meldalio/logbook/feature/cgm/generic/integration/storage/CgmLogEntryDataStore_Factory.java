/*
 * Builds CgmLogEntryDataStore instances from two dependencies. create() wraps a ReadonlyEntryRepo
 * provider and a DawnLogEntryObserver provider. Each get() resolves both and hands them to
 * newInstance, which calls the constructor directly.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage;

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmLogEntryDataStore_Factory implements Factory<CgmLogEntryDataStore> {
  private final Provider<ReadonlyEntryRepo> readonlyEntryRepoProvider;

  private final Provider<DawnLogEntryObserver> dawnLogEntryObserverProvider;

  /**
   * Private, so create() is the only way to get a factory; the providers are stored unresolved and
   * are read only when get() runs.
   */
  private CgmLogEntryDataStore_Factory(
      Provider<ReadonlyEntryRepo> readonlyEntryRepoProvider,
      Provider<DawnLogEntryObserver> dawnLogEntryObserverProvider) {
    this.readonlyEntryRepoProvider = readonlyEntryRepoProvider;
    this.dawnLogEntryObserverProvider = dawnLogEntryObserverProvider;
  }

  @Override
  public CgmLogEntryDataStore get() {
    // Java evaluates arguments left to right, so the repo provider is asked before the observer
    // provider, and both are asked again on every call.
    return newInstance(readonlyEntryRepoProvider.get(), dawnLogEntryObserverProvider.get());
  }

  public static CgmLogEntryDataStore_Factory create(
      Provider<ReadonlyEntryRepo> readonlyEntryRepoProvider,
      Provider<DawnLogEntryObserver> dawnLogEntryObserverProvider) {
    return new CgmLogEntryDataStore_Factory(readonlyEntryRepoProvider, dawnLogEntryObserverProvider);
  }

  public static CgmLogEntryDataStore newInstance(ReadonlyEntryRepo readonlyEntryRepo,
      DawnLogEntryObserver dawnLogEntryObserver) {
    return new CgmLogEntryDataStore(readonlyEntryRepo, dawnLogEntryObserver);
  }
}
