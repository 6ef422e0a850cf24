/*
 * Dagger factory for DefaultNovoSdkInteractor, which depends on nine collaborators: device
 * storage, the SDK persistence manager, history sync, the RalneNex database provider, a
 * merge-state storage keyed by HistoryEventId, an NFC pen notification scheduler, the SDK manager
 * factory, a LocalisedSourceType and auto-time settings. create captures one raw provider per
 * collaborator, get resolves them all and passes them to newInstance, and newInstance forwards
 * them to the constructor. The argument order must match across the constructor, create, get and
 * newInstance, because every slot is an untyped Provider and a swap shows up only as a
 * ClassCastException inside get.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sdk;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.logbook.common.device.api.LocalisedSourceType;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.historysync.LogbookHistorySync;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;
import com.meldalio.logbook.common.os.settings.api.AutoTimeSettingsProvider;
import com.meldalio.logbook.common.pen.api.NfcPenNotificationScheduler;
import com.meldalio.logbook.feature.pen.ralnenex.db.RalneNexDatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultNovoSdkInteractor_Factory implements Factory {
  private final Provider deviceStoreProvider;

  private final Provider novoSdkPersistenceManagerProvider;

  private final Provider logbookHistorySyncProvider;

  /**
   * Despite the field name, this supplies a RalneNexDatabaseProvider, not a database.
   */
  private final Provider ralneNexDatabaseProvider;

  /**
   * Supplies the storage that newInstance takes as MergeStateStorage<HistoryEventId>; get casts to
   * the raw MergeStateStorage type, so the type argument is not checked at runtime.
   */
  private final Provider penInjectionMergeStateStorageProvider;

  private final Provider nfcPenNotificationSchedulerProvider;

  /**
   * Supplies the same NovoSdkManagerFactory type that DefaultNovoSdkPersistenceManager_Factory
   * consumes, so the interactor and the persistence manager share one manager factory only if this
   * provider is scoped.
   */
  private final Provider novoSdkManagerFactoryProvider;

  private final Provider localisedSourceTypeProvider;

  /**
   * Despite its name, this field is a Provider that yields an AutoTimeSettingsProvider; get
   * unwraps it once per call.
   */
  private final Provider autoTimeSettingsProvider;

  /**
   * Private so that instances are only made through create; each argument lands in the field of
   * the same name.
   */
  private DefaultNovoSdkInteractor_Factory(Provider deviceStoreProvider,
      Provider novoSdkPersistenceManagerProvider,
      Provider logbookHistorySyncProvider,
      Provider ralneNexDatabaseProvider,
      Provider penInjectionMergeStateStorageProvider,
      Provider nfcPenNotificationSchedulerProvider,
      Provider novoSdkManagerFactoryProvider,
      Provider localisedSourceTypeProvider,
      Provider autoTimeSettingsProvider) {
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
    // Providers are resolved left to right on every call, so each get builds a new interactor; a
    // provider that throws aborts construction before the constructor runs.
    return newInstance((DeviceStore) deviceStoreProvider.get(), (NovoSdkPersistenceManager) novoSdkPersistenceManagerProvider.get(), (LogbookHistorySync) logbookHistorySyncProvider.get(), (RalneNexDatabaseProvider) ralneNexDatabaseProvider.get(), (MergeStateStorage) penInjectionMergeStateStorageProvider.get(), (NfcPenNotificationScheduler) nfcPenNotificationSchedulerProvider.get(), (NovoSdkManagerFactory) novoSdkManagerFactoryProvider.get(), (LocalisedSourceType) localisedSourceTypeProvider.get(), (AutoTimeSettingsProvider) autoTimeSettingsProvider.get());
  }

  /**
   * Takes the nine providers in the same order as the constructor and does no checking, so a null
   * or mismatched provider surfaces only when get is called.
   */
  public static DefaultNovoSdkInteractor_Factory create(
      Provider deviceStoreProvider,
      Provider novoSdkPersistenceManagerProvider,
      Provider logbookHistorySyncProvider,
      Provider ralneNexDatabaseProvider,
      Provider penInjectionMergeStateStorageProvider,
      Provider nfcPenNotificationSchedulerProvider,
      Provider novoSdkManagerFactoryProvider,
      Provider localisedSourceTypeProvider,
      Provider autoTimeSettingsProvider) {
    return new DefaultNovoSdkInteractor_Factory(deviceStoreProvider, novoSdkPersistenceManagerProvider, logbookHistorySyncProvider, ralneNexDatabaseProvider, penInjectionMergeStateStorageProvider, nfcPenNotificationSchedulerProvider, novoSdkManagerFactoryProvider, localisedSourceTypeProvider, autoTimeSettingsProvider);
  }

  /**
   * The merge-state storage is the only generic parameter here; the constructor receives all nine
   * arguments in exactly this order.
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
