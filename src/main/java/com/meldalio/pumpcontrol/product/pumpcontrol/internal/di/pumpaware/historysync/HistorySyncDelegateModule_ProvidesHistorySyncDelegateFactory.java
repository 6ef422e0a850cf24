/*
 * Produces a HistorySync from HistorySyncDelegateModule, which receives an underlying HistorySync,
 * a ConnectionService and the PumpId. get pulls all three values from the stored providers and
 * hands them to the static providesHistorySyncDelegate, which calls the module and rejects a null
 * result. The output has the same type as the first input, so it can stand anywhere a HistorySync
 * is expected.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.historysync;

import com.meldalio.historysync.HistorySync;
import com.meldalio.pumpcontrol.common.entity.pump.PumpId;
import com.meldalio.pumpcontrol.common.service.connection.ConnectionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HistorySyncDelegateModule_ProvidesHistorySyncDelegateFactory implements Factory {
  private final HistorySyncDelegateModule module;

  /**
   * Supplies the HistorySync that goes to the module as its first value. Its type matches this
   * factory's own output.
   */
  private final Provider historySyncProvider;

  private final Provider connectionServiceProvider;

  private final Provider idProvider;

  private HistorySyncDelegateModule_ProvidesHistorySyncDelegateFactory(HistorySyncDelegateModule module,
      Provider historySyncProvider,
      Provider connectionServiceProvider, Provider idProvider) {
    this.module = module;
    this.historySyncProvider = historySyncProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.idProvider = idProvider;
  }

  @Override
  public HistorySync get() {
    // Casts run in argument order: history sync, then connection service, then id. Because create
    // takes every provider as Provider, passing them in the wrong order compiles but fails here at
    // runtime.
    return providesHistorySyncDelegate(module, (HistorySync) historySyncProvider.get(),
        (ConnectionService) connectionServiceProvider.get(), (PumpId) idProvider.get());
  }

  public static HistorySyncDelegateModule_ProvidesHistorySyncDelegateFactory create(
      HistorySyncDelegateModule module, Provider historySyncProvider,
      Provider connectionServiceProvider, Provider idProvider) {
    return new HistorySyncDelegateModule_ProvidesHistorySyncDelegateFactory(module, historySyncProvider, connectionServiceProvider, idProvider);
  }

  public static HistorySync providesHistorySyncDelegate(HistorySyncDelegateModule instance,
      HistorySync historySync, ConnectionService connectionService, PumpId id) {
    // The three inputs are not checked here. Only the module's return value is checked, and a null
    // there throws NullPointerException.
    HistorySync delegate = instance.providesHistorySyncDelegate(historySync, connectionService, id);
    Preconditions.checkNotNullFromProvides(delegate);
    return delegate;
  }
}
