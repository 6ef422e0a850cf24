package com.meldalio.logbook.product.di.common;

import android.content.Context;

import com.meldalio.logbook.common.historysyncstorage.db.HistorySyncDatabase;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies HistorySyncDatabase through the module instance given at creation. That instance stays
 * fixed for the factory's life, while the Context is fetched on each call.
 */
public final class HistorySyncDatabaseModule_ProvidesHistorySyncDatabaseFactoryFactory implements d_2<HistorySyncDatabase> {
  private final HistorySyncDatabaseModule module;

  private final g_2<Context> contextProvider;

  private HistorySyncDatabaseModule_ProvidesHistorySyncDatabaseFactoryFactory(
      HistorySyncDatabaseModule module, g_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HistorySyncDatabase get() {
    return providesHistorySyncDatabaseFactory(module, contextProvider.get());
  }

  public static HistorySyncDatabaseModule_ProvidesHistorySyncDatabaseFactoryFactory create(
      HistorySyncDatabaseModule module, g_2<Context> contextProvider) {
    return new HistorySyncDatabaseModule_ProvidesHistorySyncDatabaseFactoryFactory(module, contextProvider);
  }

  /**
   * The module is taken as an explicit argument so the same call works without a factory.
   */
  public static HistorySyncDatabase providesHistorySyncDatabaseFactory(
      HistorySyncDatabaseModule instance, Context context) {
    HistorySyncDatabase database = instance.providesHistorySyncDatabaseFactory(context);
    b_2.j(database);
    return database;
  }
}
