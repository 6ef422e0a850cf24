/*
 * Dagger factory for EntryGraphDataLoader, which takes a ReadonlyEntryRepo and a CgmRepo. create()
 * keeps both providers, and get() fetches and casts them on each call before constructing the
 * loader through newInstance().
 */
package com.meldalio.logbook.feature.search.data.graph;

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo;
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EntryGraphDataLoader_Factory implements Factory {
  private final Provider readonlyEntryRepoProvider;

  private final Provider cgmRepoProvider;

  private EntryGraphDataLoader_Factory(Provider readonlyEntryRepoProvider,
      Provider cgmRepoProvider) {
    this.readonlyEntryRepoProvider = readonlyEntryRepoProvider;
    this.cgmRepoProvider = cgmRepoProvider;
  }

  @Override
  public EntryGraphDataLoader get() {
    // Both providers are asked again on every call, so a new loader is created each time. The
    // casts throw ClassCastException if a provider yields another type.
    return newInstance((ReadonlyEntryRepo) readonlyEntryRepoProvider.get(), (CgmRepo) cgmRepoProvider.get());
  }

  public static EntryGraphDataLoader_Factory create(
      Provider readonlyEntryRepoProvider, Provider cgmRepoProvider) {
    return new EntryGraphDataLoader_Factory(readonlyEntryRepoProvider, cgmRepoProvider);
  }

  public static EntryGraphDataLoader newInstance(ReadonlyEntryRepo readonlyEntryRepo,
      CgmRepo cgmRepo) {
    return new EntryGraphDataLoader(readonlyEntryRepo, cgmRepo);
  }
}
