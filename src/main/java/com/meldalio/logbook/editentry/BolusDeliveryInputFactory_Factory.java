/*
 * Supplies BolusDeliveryInputFactory instances to Dagger's injection graph by holding one Provider
 * per constructor dependency. Each get() pulls a value from all four providers and passes them, in
 * constructor order, to newInstance, which builds a fresh object. Nothing is cached here, so any
 * scoping depends on the providers themselves.
 */
package com.meldalio.logbook.editentry;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.historysync.HistorySync;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BolusDeliveryInputFactory_Factory implements Factory<BolusDeliveryInputFactory> {
  private final Provider<HistorySync> historySyncProvider;

  private final Provider<LogEntryRepo> logEntryRepoProvider;

  private final Provider<LogEntryDao> logEntryDaoProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BolusDeliveryInputFactory_Factory(Provider<HistorySync> historySyncProvider,
      Provider<LogEntryRepo> logEntryRepoProvider, Provider<LogEntryDao> logEntryDaoProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.historySyncProvider = historySyncProvider;
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.logEntryDaoProvider = logEntryDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BolusDeliveryInputFactory get() {
    // The providers are queried when get() is called, not when this factory is built, so
    // successive calls see whatever instances the providers return at that time.
    return newInstance(historySyncProvider.get(), logEntryRepoProvider.get(), logEntryDaoProvider.get(), dispatcherProvider.get());
  }

  public static BolusDeliveryInputFactory_Factory create(Provider<HistorySync> historySyncProvider,
      Provider<LogEntryRepo> logEntryRepoProvider, Provider<LogEntryDao> logEntryDaoProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BolusDeliveryInputFactory_Factory(historySyncProvider, logEntryRepoProvider, logEntryDaoProvider, dispatcherProvider);
  }

  /**
   * Builds the object directly from dependencies that are already resolved, without going through
   * any provider.
   */
  public static BolusDeliveryInputFactory newInstance(HistorySync historySync,
      LogEntryRepo logEntryRepo, LogEntryDao logEntryDao, DispatcherProvider dispatcherProvider) {
    return new BolusDeliveryInputFactory(historySync, logEntryRepo, logEntryDao, dispatcherProvider);
  }
}
