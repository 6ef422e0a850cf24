/*
 * Dagger factory for DefaultLogEntryAirshotConverter, which depends on a
 * LogEntryBridgeAirshotConverter and a coroutine DispatcherProvider. create() stores the two
 * providers, and get() resolves them in that order and passes the results to newInstance().
 * newInstance() is the only caller of the constructor.
 */
package com.meldalio.logbook.common.logentry.core;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultLogEntryAirshotConverter_Factory implements Factory<DefaultLogEntryAirshotConverter> {
  private final Provider<LogEntryBridgeAirshotConverter> bridgeAirshotConverterProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Holds providers rather than values, so neither dependency is looked up before get() runs.
   */
  private DefaultLogEntryAirshotConverter_Factory(
      Provider<LogEntryBridgeAirshotConverter> bridgeAirshotConverterProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.bridgeAirshotConverterProvider = bridgeAirshotConverterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DefaultLogEntryAirshotConverter get() {
    return newInstance(bridgeAirshotConverterProvider.get(), dispatcherProvider.get());
  }

  public static DefaultLogEntryAirshotConverter_Factory create(
      Provider<LogEntryBridgeAirshotConverter> bridgeAirshotConverterProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DefaultLogEntryAirshotConverter_Factory(bridgeAirshotConverterProvider, dispatcherProvider);
  }

  /**
   * For callers that already have both dependencies; no provider is touched.
   */
  public static DefaultLogEntryAirshotConverter newInstance(
      LogEntryBridgeAirshotConverter bridgeAirshotConverter,
      DispatcherProvider dispatcherProvider) {
    return new DefaultLogEntryAirshotConverter(bridgeAirshotConverter, dispatcherProvider);
  }
}
