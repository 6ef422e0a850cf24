package com.meldalio.pumpcontrol.feature.bolus.delivery.validation;

import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.historysync.HistorySync;
import com.meldalio.pumpcontrol.common.entity.pump.PumpId;
import com.meldalio.pumpcontrol.common.recentbolus.MostRecentBolusProvider;
import com.meldalio.pumpcontrol.common.service.history.HistoryService;
import com.meldalio.pumpcontrol.common.service.settings.SettingsService;
import com.meldalio.pumpcontrol.common.service.status.StatusService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies a DeliveryValidationFactory built from eight dependencies. The syncScopeProvider value
 * is cast to CoroutineScope, and the rest to the service, adapter, sync, pump id and recent bolus types.
 */
public final class DeliveryValidationFactory_Factory implements Factory {
  private final Provider syncScopeProvider;

  private final Provider historyServiceProvider;

  private final Provider settingsServiceProvider;

  private final Provider statusServiceProvider;

  private final Provider bluetoothAdapterProvider;

  private final Provider historySyncProvider;

  private final Provider pumpIdProvider;

  private final Provider mostRecentBolusProvider;

  /**
   * Eight parameters share the Provider type. A swapped pair compiles and fails only as a
   * ClassCastException when get() runs, unless the two values happen to share a type.
   */
  private DeliveryValidationFactory_Factory(Provider syncScopeProvider,
      Provider historyServiceProvider,
      Provider settingsServiceProvider,
      Provider statusServiceProvider,
      Provider bluetoothAdapterProvider,
      Provider historySyncProvider, Provider pumpIdProvider,
      Provider mostRecentBolusProvider) {
    this.syncScopeProvider = syncScopeProvider;
    this.historyServiceProvider = historyServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.statusServiceProvider = statusServiceProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.historySyncProvider = historySyncProvider;
    this.pumpIdProvider = pumpIdProvider;
    this.mostRecentBolusProvider = mostRecentBolusProvider;
  }

  @Override
  public DeliveryValidationFactory get() {
    // Every call creates a new DeliveryValidationFactory and calls get() on all eight Provider objects.
    // No earlier instance is reused here.
    return newInstance((CoroutineScope) syncScopeProvider.get(), (HistoryService) historyServiceProvider.get(), (SettingsService) settingsServiceProvider.get(), (StatusService) statusServiceProvider.get(), (BluetoothAdapter) bluetoothAdapterProvider.get(), (HistorySync) historySyncProvider.get(), (PumpId) pumpIdProvider.get(), (MostRecentBolusProvider) mostRecentBolusProvider.get());
  }

  public static DeliveryValidationFactory_Factory create(
      Provider syncScopeProvider,
      Provider historyServiceProvider,
      Provider settingsServiceProvider,
      Provider statusServiceProvider,
      Provider bluetoothAdapterProvider,
      Provider historySyncProvider, Provider pumpIdProvider,
      Provider mostRecentBolusProvider) {
    return new DeliveryValidationFactory_Factory(syncScopeProvider, historyServiceProvider, settingsServiceProvider, statusServiceProvider, bluetoothAdapterProvider, historySyncProvider, pumpIdProvider, mostRecentBolusProvider);
  }

  /**
   * Builds the factory straight from the eight values, in the same order get() passes them.
   */
  public static DeliveryValidationFactory newInstance(CoroutineScope syncScope,
      HistoryService historyService, SettingsService settingsService, StatusService statusService,
      BluetoothAdapter bluetoothAdapter, HistorySync historySync, PumpId pumpId,
      MostRecentBolusProvider mostRecentBolusProvider) {
    return new DeliveryValidationFactory(syncScope, historyService, settingsService, statusService, bluetoothAdapter, historySync, pumpId, mostRecentBolusProvider);
  }
}
