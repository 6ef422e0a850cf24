/*
 * Supplies a HistorySyncDatabase to the Dagger graph by passing a Context to
 * HistorySyncDatabaseModule.providesHistorySyncDatabaseFactory. The Context is pulled from its
 * provider only when get() runs, not when the factory is built. The result is checked for null
 * before it is handed back.
 */
package com.meldalio.logbook.common.historysyncstorage.objectgraph;

import android.content.Context;

import com.meldalio.logbook.common.historysyncstorage.db.HistorySyncDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistorySyncDatabaseModule_ProvidesHistorySyncDatabaseFactoryFactory implements Factory<HistorySyncDatabase> {
  private final HistorySyncDatabaseModule module;

  private final Provider<Context> contextProvider;

  public HistorySyncDatabaseModule_ProvidesHistorySyncDatabaseFactoryFactory(
      HistorySyncDatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HistorySyncDatabase get() {
    return providesHistorySyncDatabaseFactory(module, contextProvider.get());
  }

  public static HistorySyncDatabaseModule_ProvidesHistorySyncDatabaseFactoryFactory create(
      HistorySyncDatabaseModule module, Provider<Context> contextProvider) {
    return new HistorySyncDatabaseModule_ProvidesHistorySyncDatabaseFactoryFactory(module, contextProvider);
  }

  public static HistorySyncDatabase providesHistorySyncDatabaseFactory(HistorySyncDatabaseModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() and of this static method never receive a null database.
    return Preconditions.checkNotNullFromProvides(instance.providesHistorySyncDatabaseFactory(context));
  }
}
