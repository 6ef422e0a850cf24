/*
 * Provides the HistorySync instance from HistorySyncModule. The factory holds only the module and,
 * on every get, routes through the static providesHistorySync, so the module method runs once per
 * request.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.historysync;

import com.meldalio.historysync.HistorySync;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistorySyncModule_ProvidesHistorySyncFactory implements Factory {
  private final HistorySyncModule module;

  private HistorySyncModule_ProvidesHistorySyncFactory(HistorySyncModule module) {
    this.module = module;
  }

  @Override
  public HistorySync get() {
    return providesHistorySync(module);
  }

  // Stores the module unchecked; creating the factory does not call providesHistorySync.
  public static HistorySyncModule_ProvidesHistorySyncFactory create(HistorySyncModule module) {
    return new HistorySyncModule_ProvidesHistorySyncFactory(module);
  }

  // Static form callable without a factory; a null instance throws NullPointerException before
  // Preconditions.checkNotNullFromProvides runs.
  public static HistorySync providesHistorySync(HistorySyncModule instance) {
    HistorySync sync = instance.providesHistorySync();
    Preconditions.checkNotNullFromProvides(sync);
    return sync;
  }
}
