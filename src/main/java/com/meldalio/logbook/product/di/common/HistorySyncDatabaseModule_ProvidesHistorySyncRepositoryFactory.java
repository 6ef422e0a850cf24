package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository;
import com.meldalio.logbook.common.historysyncstorage.db.HistorySyncDatabase;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies HistorySyncRepository from the module instance and a database provider. The database is
 * fetched on each get(), so whether the same database is reused depends on that provider, not on
 * this class.
 */
public final class HistorySyncDatabaseModule_ProvidesHistorySyncRepositoryFactory implements d_2<HistorySyncRepository> {
  private final HistorySyncDatabaseModule module;

  private final g_2<HistorySyncDatabase> databaseProvider;

  private HistorySyncDatabaseModule_ProvidesHistorySyncRepositoryFactory(
      HistorySyncDatabaseModule module, g_2<HistorySyncDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HistorySyncRepository get() {
    return providesHistorySyncRepository(module, databaseProvider.get());
  }

  public static HistorySyncDatabaseModule_ProvidesHistorySyncRepositoryFactory create(
      HistorySyncDatabaseModule module, g_2<HistorySyncDatabase> databaseProvider) {
    return new HistorySyncDatabaseModule_ProvidesHistorySyncRepositoryFactory(module, databaseProvider);
  }

  public static HistorySyncRepository providesHistorySyncRepository(
      HistorySyncDatabaseModule instance, HistorySyncDatabase database) {
    HistorySyncRepository repository = instance.providesHistorySyncRepository(database);
    b_2.j(repository);
    return repository;
  }
}
