/*
 * Produces the HistorySyncDatabase by calling providesHistorySyncDatabaseFactory on a held
 * HistorySyncDatabaseModule instance, with a Context from its provider. Unlike the companion-based
 * factories, this one needs the module object, which create receives directly rather than through
 * a provider.
 */
package com.meldalio.logbook.product.di.common;

import android.content.Context;

import com.meldalio.logbook.common.historysyncstorage.db.HistorySyncDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class HistorySyncDatabaseModule_ProvidesHistorySyncDatabaseFactoryFactory implements Factory<HistorySyncDatabase> {
  private final HistorySyncDatabaseModule module;

  private final Provider<Context> contextProvider;

  private HistorySyncDatabaseModule_ProvidesHistorySyncDatabaseFactoryFactory(
      HistorySyncDatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HistorySyncDatabase get() {
    // The same module instance is reused for every call, while the context is fetched anew each
    // time.
    return providesHistorySyncDatabaseFactory(module, contextProvider.get());
  }

  public static HistorySyncDatabaseModule_ProvidesHistorySyncDatabaseFactoryFactory create(
      HistorySyncDatabaseModule module, Provider<Context> contextProvider) {
    return new HistorySyncDatabaseModule_ProvidesHistorySyncDatabaseFactoryFactory(module, contextProvider);
  }

  public static HistorySyncDatabase providesHistorySyncDatabaseFactory(
      HistorySyncDatabaseModule instance, Context context) {
    HistorySyncDatabase database = instance.providesHistorySyncDatabaseFactory(context);
    // A null result from the module method becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
