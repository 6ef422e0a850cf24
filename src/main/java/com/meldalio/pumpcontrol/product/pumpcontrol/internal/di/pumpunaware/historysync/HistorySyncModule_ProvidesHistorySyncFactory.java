package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.historysync;

import com.meldalio.historysync.HistorySync;

import hz.g_2;

import nt.d_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistorySyncModule_ProvidesHistorySyncFactory implements d_2 {
  private final HistorySyncModule module;

  private HistorySyncModule_ProvidesHistorySyncFactory(HistorySyncModule module) {
    this.module = module;
  }

  @Override
  public HistorySync get() {
    return providesHistorySync(module);
  }

  public static HistorySyncModule_ProvidesHistorySyncFactory create(HistorySyncModule module) {
    return new HistorySyncModule_ProvidesHistorySyncFactory(module);
  }

  // Static form callable without a factory; a null instance throws NullPointerException before
  // g_2.n runs.
  public static HistorySync providesHistorySync(HistorySyncModule instance) {
    HistorySync sync = instance.providesHistorySync();
    g_2.n(sync);
    return sync;
  }
}
