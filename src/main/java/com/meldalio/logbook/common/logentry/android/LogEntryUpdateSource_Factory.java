/*
 * Dagger factory that builds a LogEntryUpdateSource from a coroutine dispatcher provider and a log
 * entry data change notifier. create() keeps both providers. Each get() resolves them, dispatcher
 * first, and passes the values to newInstance(), which invokes the constructor.
 */
package com.meldalio.logbook.common.logentry.android;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogEntryUpdateSource_Factory implements Factory<LogEntryUpdateSource> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LogEntryDataChangeNotifier> dataChangeNotifierProvider;

  /**
   * Private, so create() is the single way to obtain this factory.
   */
  private LogEntryUpdateSource_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<LogEntryDataChangeNotifier> dataChangeNotifierProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataChangeNotifierProvider = dataChangeNotifierProvider;
  }

  @Override
  public LogEntryUpdateSource get() {
    // Both dependencies are fetched again on every call, and a new LogEntryUpdateSource is
    // returned each time.
    return newInstance(dispatcherProvider.get(), dataChangeNotifierProvider.get());
  }

  public static LogEntryUpdateSource_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LogEntryDataChangeNotifier> dataChangeNotifierProvider) {
    return new LogEntryUpdateSource_Factory(dispatcherProvider, dataChangeNotifierProvider);
  }

  public static LogEntryUpdateSource newInstance(DispatcherProvider dispatcherProvider,
      LogEntryDataChangeNotifier dataChangeNotifier) {
    return new LogEntryUpdateSource(dispatcherProvider, dataChangeNotifier);
  }
}
