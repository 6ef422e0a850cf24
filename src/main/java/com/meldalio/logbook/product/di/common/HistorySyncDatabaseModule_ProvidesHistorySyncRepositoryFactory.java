/*
 * Builds a HistorySyncRepository from a HistorySyncDatabase by calling
 * providesHistorySyncRepository on the stored HistorySyncDatabaseModule instance. The database
 * comes from databaseProvider, so this factory can only work once something supplies that
 * database.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository;
import com.meldalio.logbook.common.historysyncstorage.db.HistorySyncDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class HistorySyncDatabaseModule_ProvidesHistorySyncRepositoryFactory implements Factory<HistorySyncRepository> {
  private final HistorySyncDatabaseModule module;

  private final Provider<HistorySyncDatabase> databaseProvider;

  private HistorySyncDatabaseModule_ProvidesHistorySyncRepositoryFactory(
      HistorySyncDatabaseModule module, Provider<HistorySyncDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HistorySyncRepository get() {
    // The database provider is called on each get(). Whether that yields one shared database or a
    // new one depends on the provider, not on this factory.
    return providesHistorySyncRepository(module, databaseProvider.get());
  }

  public static HistorySyncDatabaseModule_ProvidesHistorySyncRepositoryFactory create(
      HistorySyncDatabaseModule module, Provider<HistorySyncDatabase> databaseProvider) {
    return new HistorySyncDatabaseModule_ProvidesHistorySyncRepositoryFactory(module, databaseProvider);
  }

  public static HistorySyncRepository providesHistorySyncRepository(
      HistorySyncDatabaseModule instance, HistorySyncDatabase database) {
    HistorySyncRepository repository = instance.providesHistorySyncRepository(database);
    // Stops a null repository with a NullPointerException.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
