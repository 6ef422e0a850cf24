/*
 * Supplies a HistorySyncRepository by handing a HistorySyncDatabase to
 * HistorySyncDatabaseModule.providesHistorySyncRepository. The constructor and create() only store
 * the module and the database provider. The static method lets a caller build a repository from a
 * database it already holds, without going through the provider.
 */
package com.meldalio.logbook.common.historysyncstorage.objectgraph;

import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository;
import com.meldalio.logbook.common.historysyncstorage.db.HistorySyncDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistorySyncDatabaseModule_ProvidesHistorySyncRepositoryFactory implements Factory<HistorySyncRepository> {
  private final HistorySyncDatabaseModule module;

  private final Provider<HistorySyncDatabase> databaseProvider;

  public HistorySyncDatabaseModule_ProvidesHistorySyncRepositoryFactory(
      HistorySyncDatabaseModule module, Provider<HistorySyncDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HistorySyncRepository get() {
    // The database is requested from its provider on every get(). This factory keeps no instance,
    // so whether the database or repository is reused depends on how that provider and the module
    // method behave.
    return providesHistorySyncRepository(module, databaseProvider.get());
  }

  public static HistorySyncDatabaseModule_ProvidesHistorySyncRepositoryFactory create(
      HistorySyncDatabaseModule module, Provider<HistorySyncDatabase> databaseProvider) {
    return new HistorySyncDatabaseModule_ProvidesHistorySyncRepositoryFactory(module, databaseProvider);
  }

  public static HistorySyncRepository providesHistorySyncRepository(HistorySyncDatabaseModule instance,
      HistorySyncDatabase database) {
    // A null repository from the module method becomes a NullPointerException here rather than a
    // null value in the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesHistorySyncRepository(database));
  }
}
