/*
 * Supplies DefaultInsightPairingHandler instances for Dagger. get() resolves the single
 * DispatcherProvider provider and passes its value to newInstance, which calls the handler's
 * constructor, so each get() yields a new handler.
 */
package com.meldalio.logbook.features.accuchek.insight.connection.confirm;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultInsightPairingHandler_Factory implements Factory<DefaultInsightPairingHandler> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public DefaultInsightPairingHandler_Factory(Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DefaultInsightPairingHandler get() {
    return newInstance(dispatcherProvider.get());
  }

  public static DefaultInsightPairingHandler_Factory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DefaultInsightPairingHandler_Factory(dispatcherProvider);
  }

  /**
   * Direct construction path for callers that already have a DispatcherProvider, skipping the
   * Provider indirection.
   */
  public static DefaultInsightPairingHandler newInstance(DispatcherProvider dispatcherProvider) {
    return new DefaultInsightPairingHandler(dispatcherProvider);
  }
}
