/*
 * Builds BolusDeliveryInputFactory objects for Dagger from five providers: HistorySync,
 * LogEntryRepo, LogEntryDao, DispatcherProvider and EnabledFeatureProvider. The constructor is
 * private, so create is the entry point. get() reads each provider once, in that order, casts each
 * value and passes all five to newInstance, which calls the constructor, so every get() returns a
 * new BolusDeliveryInputFactory.
 */
package com.meldalio.logbook.features.editentry;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.historysync.HistorySync;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BolusDeliveryInputFactory_Factory implements Factory {
  private final Provider historySyncProvider;

  private final Provider logEntryRepoProvider;

  private final Provider logEntryDaoProvider;

  private final Provider dispatcherProvider;

  private final Provider enabledFeatureProvider;

  private BolusDeliveryInputFactory_Factory(Provider historySyncProvider,
      Provider logEntryRepoProvider, Provider logEntryDaoProvider,
      Provider dispatcherProvider,
      Provider enabledFeatureProvider) {
    this.historySyncProvider = historySyncProvider;
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.logEntryDaoProvider = logEntryDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  /**
   * Each provider is called once per get(), left to right, and this factory keeps no instance of
   * its own. A provider bound to another type makes the cast throw ClassCastException.
   */
  @Override
  public BolusDeliveryInputFactory get() {
    return newInstance((HistorySync) historySyncProvider.get(), (LogEntryRepo) logEntryRepoProvider.get(), (LogEntryDao) logEntryDaoProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  public static BolusDeliveryInputFactory_Factory create(
      Provider historySyncProvider, Provider logEntryRepoProvider,
      Provider logEntryDaoProvider, Provider dispatcherProvider,
      Provider enabledFeatureProvider) {
    return new BolusDeliveryInputFactory_Factory(historySyncProvider, logEntryRepoProvider, logEntryDaoProvider, dispatcherProvider, enabledFeatureProvider);
  }

  /**
   * Static path for callers that hold the five dependencies. The argument order matches the
   * constructor's and must change with it.
   */
  public static BolusDeliveryInputFactory newInstance(HistorySync historySync,
      LogEntryRepo logEntryRepo, LogEntryDao logEntryDao, DispatcherProvider dispatcherProvider,
      EnabledFeatureProvider enabledFeatureProvider) {
    return new BolusDeliveryInputFactory(historySync, logEntryRepo, logEntryDao, dispatcherProvider, enabledFeatureProvider);
  }
}
