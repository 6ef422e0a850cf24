package com.meldalio.logbook.features.editentry;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.historysync.HistorySync;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;

import nt.d_2;
import nt.g_2;

public final class BolusDeliveryInputFactory_Factory implements d_2 {
  private final g_2 historySyncProvider;

  private final g_2 logEntryRepoProvider;

  private final g_2 logEntryDaoProvider;

  private final g_2 dispatcherProvider;

  private final g_2 enabledFeatureProvider;

  private BolusDeliveryInputFactory_Factory(g_2 historySyncProvider,
      g_2 logEntryRepoProvider, g_2 logEntryDaoProvider,
      g_2 dispatcherProvider,
      g_2 enabledFeatureProvider) {
    this.historySyncProvider = historySyncProvider;
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.logEntryDaoProvider = logEntryDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public BolusDeliveryInputFactory get() {
    return newInstance((HistorySync) historySyncProvider.get(), (LogEntryRepo) logEntryRepoProvider.get(), (LogEntryDao) logEntryDaoProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  public static BolusDeliveryInputFactory_Factory create(
      g_2 historySyncProvider, g_2 logEntryRepoProvider,
      g_2 logEntryDaoProvider, g_2 dispatcherProvider,
      g_2 enabledFeatureProvider) {
    return new BolusDeliveryInputFactory_Factory(historySyncProvider, logEntryRepoProvider, logEntryDaoProvider, dispatcherProvider, enabledFeatureProvider);
  }

  public static BolusDeliveryInputFactory newInstance(HistorySync historySync,
      LogEntryRepo logEntryRepo, LogEntryDao logEntryDao, DispatcherProvider dispatcherProvider,
      EnabledFeatureProvider enabledFeatureProvider) {
    return new BolusDeliveryInputFactory(historySync, logEntryRepo, logEntryDao, dispatcherProvider, enabledFeatureProvider);
  }
}
