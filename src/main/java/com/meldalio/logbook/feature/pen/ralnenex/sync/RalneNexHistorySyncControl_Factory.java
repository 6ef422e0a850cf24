/*
 * Supplies new RalneNexHistorySyncControl objects to the dependency graph. create stores ten
 * Provider sources. Each get() asks every source once, left to right in parameter order, casts
 * each result to the type the constructor takes, and hands them to newInstance, which calls the
 * constructor. The factory keeps no state of its own between calls. Whether two controls share a
 * DeviceStore or a database therefore depends only on what the sources return.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sync;

import com.meldalio.historysync.pen.PenInjectionHistoryProvider;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.funnels.api.HistoryEventToDawnFunnel;
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.merge.MergeController;
import com.meldalio.logbook.common.pen.api.NfcPenNotificationScheduler;
import com.meldalio.logbook.feature.pen.ralnenex.db.RalneNexDatabaseProvider;
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkPersistenceManager;
import com.meldalio.logbook.feature.pen.ralnenex.sdk.RetrieveInvalidatedValtaVexPeriodUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds RalneNexHistorySyncControl from ten sources held in fields. Each get() call makes a new
 * control from whatever the sources return at that moment.
 */
public final class RalneNexHistorySyncControl_Factory implements Factory {
  /**
   * Every field holds a raw Provider, and its element type is fixed only by the cast in get(). A
   * source that yields another type fails there with ClassCastException, not when create is
   * called.
   */
  private final Provider deviceStoreProvider;

  /**
   * get() casts this source's result to raw MergeController. The PenInjectionHistoryProvider type
   * argument that newInstance declares is erased at run time, so a merge controller with another
   * element type passes that cast unchecked.
   */
  private final Provider injectionMergeControllerProvider;

  private final Provider novoSdkPersistenceManagerProvider;

  private final Provider historyEventToLogEntryFunnelProvider;

  private final Provider historyEventToDawnFunnelProvider;

  private final Provider ralneNexDatabaseProvider;

  private final Provider dismissedCardsStoreProvider;

  private final Provider notificationSchedulerProvider;

  private final Provider userPreferencesProvider;

  private final Provider retrieveInvalidatedValtaVexPeriodUseCaseProvider;

  /**
   * Private, so instances come only from create. The sources are stored without any check, so a
   * null source is found only when get() calls it and throws NullPointerException.
   */
  private RalneNexHistorySyncControl_Factory(Provider deviceStoreProvider,
      Provider injectionMergeControllerProvider,
      Provider novoSdkPersistenceManagerProvider,
      Provider historyEventToLogEntryFunnelProvider,
      Provider historyEventToDawnFunnelProvider,
      Provider ralneNexDatabaseProvider,
      Provider dismissedCardsStoreProvider,
      Provider notificationSchedulerProvider,
      Provider userPreferencesProvider,
      Provider retrieveInvalidatedValtaVexPeriodUseCaseProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.injectionMergeControllerProvider = injectionMergeControllerProvider;
    this.novoSdkPersistenceManagerProvider = novoSdkPersistenceManagerProvider;
    this.historyEventToLogEntryFunnelProvider = historyEventToLogEntryFunnelProvider;
    this.historyEventToDawnFunnelProvider = historyEventToDawnFunnelProvider;
    this.ralneNexDatabaseProvider = ralneNexDatabaseProvider;
    this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
    this.notificationSchedulerProvider = notificationSchedulerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.retrieveInvalidatedValtaVexPeriodUseCaseProvider = retrieveInvalidatedValtaVexPeriodUseCaseProvider;
  }

  @Override
  public RalneNexHistorySyncControl get() {
    // Arguments are evaluated left to right, so the sources are queried in this order. If one
    // throws, the sources after it are not called and no control is built. A source that returns
    // null passes its cast, and null reaches the constructor.
    return newInstance((DeviceStore) deviceStoreProvider.get(), (MergeController) injectionMergeControllerProvider.get(), (NovoSdkPersistenceManager) novoSdkPersistenceManagerProvider.get(), (HistoryEventToLogEntryFunnel) historyEventToLogEntryFunnelProvider.get(), (HistoryEventToDawnFunnel) historyEventToDawnFunnelProvider.get(), (RalneNexDatabaseProvider) ralneNexDatabaseProvider.get(), (DismissedCardsStore) dismissedCardsStoreProvider.get(), (NfcPenNotificationScheduler) notificationSchedulerProvider.get(), (UserPreferences) userPreferencesProvider.get(), (RetrieveInvalidatedValtaVexPeriodUseCase) retrieveInvalidatedValtaVexPeriodUseCaseProvider.get());
  }

  /**
   * Static entry point for the graph. It forwards the ten sources, in the same order, to the
   * private constructor.
   */
  public static RalneNexHistorySyncControl_Factory create(Provider deviceStoreProvider,
      Provider injectionMergeControllerProvider,
      Provider novoSdkPersistenceManagerProvider,
      Provider historyEventToLogEntryFunnelProvider,
      Provider historyEventToDawnFunnelProvider,
      Provider ralneNexDatabaseProvider,
      Provider dismissedCardsStoreProvider,
      Provider notificationSchedulerProvider,
      Provider userPreferencesProvider,
      Provider retrieveInvalidatedValtaVexPeriodUseCaseProvider) {
    return new RalneNexHistorySyncControl_Factory(deviceStoreProvider, injectionMergeControllerProvider, novoSdkPersistenceManagerProvider, historyEventToLogEntryFunnelProvider, historyEventToDawnFunnelProvider, ralneNexDatabaseProvider, dismissedCardsStoreProvider, notificationSchedulerProvider, userPreferencesProvider, retrieveInvalidatedValtaVexPeriodUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers that hold real objects can skip the
   * sources. The ten parameters all have different types, so a misordered call here fails to
   * compile instead of wiring the wrong object.
   */
  public static RalneNexHistorySyncControl newInstance(DeviceStore deviceStore,
      MergeController<PenInjectionHistoryProvider> injectionMergeController,
      NovoSdkPersistenceManager novoSdkPersistenceManager,
      HistoryEventToLogEntryFunnel historyEventToLogEntryFunnel,
      HistoryEventToDawnFunnel historyEventToDawnFunnel,
      RalneNexDatabaseProvider ralneNexDatabaseProvider, DismissedCardsStore dismissedCardsStore,
      NfcPenNotificationScheduler notificationScheduler, UserPreferences userPreferences,
      RetrieveInvalidatedValtaVexPeriodUseCase retrieveInvalidatedValtaVexPeriodUseCase) {
    return new RalneNexHistorySyncControl(deviceStore, injectionMergeController, novoSdkPersistenceManager, historyEventToLogEntryFunnel, historyEventToDawnFunnel, ralneNexDatabaseProvider, dismissedCardsStore, notificationScheduler, userPreferences, retrieveInvalidatedValtaVexPeriodUseCase);
  }
}
