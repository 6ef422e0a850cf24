package com.meldalio.logbook.feature.search.data.graph;

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo;
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmRepo;

import zt.d_2;
import zt.g_2;

/**
 * Fetching the entry and CGM repositories waits until get. Each call yields a new loader built
 * from whatever the providers return at that moment.
 */
public final class EntryGraphDataLoader_Factory implements d_2 {
  private final g_2 readonlyEntryRepoProvider;

  private final g_2 cgmRepoProvider;

  private EntryGraphDataLoader_Factory(g_2 readonlyEntryRepoProvider,
      g_2 cgmRepoProvider) {
    this.readonlyEntryRepoProvider = readonlyEntryRepoProvider;
    this.cgmRepoProvider = cgmRepoProvider;
  }

  @Override
  public EntryGraphDataLoader get() {
    return newInstance((ReadonlyEntryRepo) readonlyEntryRepoProvider.get(), (CgmRepo) cgmRepoProvider.get());
  }

  public static EntryGraphDataLoader_Factory create(
      g_2 readonlyEntryRepoProvider, g_2 cgmRepoProvider) {
    return new EntryGraphDataLoader_Factory(readonlyEntryRepoProvider, cgmRepoProvider);
  }

  /**
   * Builds from instances the caller already holds.
   */
  public static EntryGraphDataLoader newInstance(ReadonlyEntryRepo readonlyEntryRepo,
      CgmRepo cgmRepo) {
    return new EntryGraphDataLoader(readonlyEntryRepo, cgmRepo);
  }
}
