package com.meldalio.logbook.feature.pen.ralnenex.sdk;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.logbook.common.device.api.LocalisedSourceType;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.historysync.LogbookHistorySync;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;
import com.meldalio.logbook.common.os.settings.api.AutoTimeSettingsProvider;
import com.meldalio.logbook.common.pen.api.NfcPenNotificationScheduler;
import com.meldalio.logbook.feature.pen.ralnenex.db.RalneNexDatabaseProvider;

import zt.d_2;
import zt.g_2;

public final class DefaultNovoSdkInteractor_Factory implements d_2 {
  private final g_2 deviceStoreProvider;

  private final g_2 novoSdkPersistenceManagerProvider;

  private final g_2 logbookHistorySyncProvider;

  /**
   * Despite the field name, this supplies a RalneNexDatabaseProvider, not a database.
   */
  private final g_2 ralneNexDatabaseProvider;

  private final g_2 penInjectionMergeStateStorageProvider;

  private final g_2 nfcPenNotificationSchedulerProvider;

  private final g_2 novoSdkManagerFactoryProvider;

  private final g_2 localisedSourceTypeProvider;

  private final g_2 autoTimeSettingsProvider;

  /**
   * All nine providers have the same declared type, so the compiler cannot catch two swapped
   * arguments here or in create. Keep the order matching newInstance.
   */
  private DefaultNovoSdkInteractor_Factory(g_2 deviceStoreProvider,
      g_2 novoSdkPersistenceManagerProvider,
      g_2 logbookHistorySyncProvider,
      g_2 ralneNexDatabaseProvider,
      g_2 penInjectionMergeStateStorageProvider,
      g_2 nfcPenNotificationSchedulerProvider,
      g_2 novoSdkManagerFactoryProvider,
      g_2 localisedSourceTypeProvider,
      g_2 autoTimeSettingsProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.novoSdkPersistenceManagerProvider = novoSdkPersistenceManagerProvider;
    this.logbookHistorySyncProvider = logbookHistorySyncProvider;
    this.ralneNexDatabaseProvider = ralneNexDatabaseProvider;
    this.penInjectionMergeStateStorageProvider = penInjectionMergeStateStorageProvider;
    this.nfcPenNotificationSchedulerProvider = nfcPenNotificationSchedulerProvider;
    this.novoSdkManagerFactoryProvider = novoSdkManagerFactoryProvider;
    this.localisedSourceTypeProvider = localisedSourceTypeProvider;
    this.autoTimeSettingsProvider = autoTimeSettingsProvider;
  }

  @Override
  public DefaultNovoSdkInteractor get() {
    // The providers are read in declaration order on every call, and each result is cast to its
    // parameter type. A wrong provider in a slot only surfaces here, as a ClassCastException.
    return newInstance((DeviceStore) deviceStoreProvider.get(), (NovoSdkPersistenceManager) novoSdkPersistenceManagerProvider.get(), (LogbookHistorySync) logbookHistorySyncProvider.get(), (RalneNexDatabaseProvider) ralneNexDatabaseProvider.get(), (MergeStateStorage) penInjectionMergeStateStorageProvider.get(), (NfcPenNotificationScheduler) nfcPenNotificationSchedulerProvider.get(), (NovoSdkManagerFactory) novoSdkManagerFactoryProvider.get(), (LocalisedSourceType) localisedSourceTypeProvider.get(), (AutoTimeSettingsProvider) autoTimeSettingsProvider.get());
  }

  public static DefaultNovoSdkInteractor_Factory create(
      g_2 deviceStoreProvider,
      g_2 novoSdkPersistenceManagerProvider,
      g_2 logbookHistorySyncProvider,
      g_2 ralneNexDatabaseProvider,
      g_2 penInjectionMergeStateStorageProvider,
      g_2 nfcPenNotificationSchedulerProvider,
      g_2 novoSdkManagerFactoryProvider,
      g_2 localisedSourceTypeProvider,
      g_2 autoTimeSettingsProvider) {
    return new DefaultNovoSdkInteractor_Factory(deviceStoreProvider, novoSdkPersistenceManagerProvider, logbookHistorySyncProvider, ralneNexDatabaseProvider, penInjectionMergeStateStorageProvider, nfcPenNotificationSchedulerProvider, novoSdkManagerFactoryProvider, localisedSourceTypeProvider, autoTimeSettingsProvider);
  }

  /**
   * The storage parameter is typed to HistoryEventId, but get casts to the raw MergeStateStorage.
   * Its element type is therefore not checked when the instance is passed in.
   */
  public static DefaultNovoSdkInteractor newInstance(DeviceStore deviceStore,
      NovoSdkPersistenceManager novoSdkPersistenceManager, LogbookHistorySync logbookHistorySync,
      RalneNexDatabaseProvider ralneNexDatabaseProvider,
      MergeStateStorage<HistoryEventId> penInjectionMergeStateStorage,
      NfcPenNotificationScheduler nfcPenNotificationScheduler,
      NovoSdkManagerFactory novoSdkManagerFactory, LocalisedSourceType localisedSourceType,
      AutoTimeSettingsProvider autoTimeSettingsProvider) {
    return new DefaultNovoSdkInteractor(deviceStore, novoSdkPersistenceManager, logbookHistorySync, ralneNexDatabaseProvider, penInjectionMergeStateStorage, nfcPenNotificationScheduler, novoSdkManagerFactory, localisedSourceType, autoTimeSettingsProvider);
  }
}
