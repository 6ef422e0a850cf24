/*
 * Supplies DefaultInsightPairingHandler from a single DispatcherProvider provider. get reads that
 * provider and hands the value to newInstance, which invokes the handler constructor.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultInsightPairingHandler_Factory implements Factory<DefaultInsightPairingHandler> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private DefaultInsightPairingHandler_Factory(Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DefaultInsightPairingHandler get() {
    // A new handler is built on every call, and the provider is read again each time; only the
    // DispatcherProvider it returns may be shared.
    return newInstance(dispatcherProvider.get());
  }

  public static DefaultInsightPairingHandler_Factory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DefaultInsightPairingHandler_Factory(dispatcherProvider);
  }

  public static DefaultInsightPairingHandler newInstance(DispatcherProvider dispatcherProvider) {
    return new DefaultInsightPairingHandler(dispatcherProvider);
  }
}
