/*
 * Builds DefaultLogbookPumpControl objects for Dagger from nine dependencies, including the
 * Android Context, a Bluetooth adapter, the device store, history sync, secure storage and the
 * pump-control-enabled flag source. create captures the nine providers once. Each get() pulls one
 * value from each provider in field order and passes all nine through newInstance to the
 * constructor. No instance is cached here, so each call builds a new pump control. newInstance can
 * also be called on its own with ready-made dependencies.
 */
package com.meldalio.logbook.integration.pump;

import android.content.Context;

import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.historysync.HistorySync;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.pump.api.PumpIntegrationInitializer;
import com.meldalio.pumpcontrol.common.recentbolus.MostRecentBolusProvider;
import com.meldalio.pumpcontrol.common.shutdown.PumpControlEnabledProvider;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds nine providers and no built object, so scoping or sharing of the result depends entirely
 * on how the graph uses this factory.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DefaultLogbookPumpControl_Factory implements Factory<DefaultLogbookPumpControl> {
  // Typed as the general PumpIntegrationInitializer interface, so any binding of that interface is
  // accepted whatever this field is called.
  private final Provider<PumpIntegrationInitializer> accuChekInsightIntegrationInitializerProvider;

  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  // The Context comes from its provider like every other dependency; which Context the graph binds
  // is decided outside this class.
  private final Provider<Context> contextProvider;

  private final Provider<HistorySync> historySyncProvider;

  private final Provider<MostRecentBolusProvider> mostRecentBolusProvider;

  private final Provider<PumpControlEnabledProvider> pumpControlEnabledProvider;

  private final Provider<ResourceProvider> resourceProvider;

  // Secure storage is one of the nine constructor inputs and is fetched fresh from its provider on
  // each get().
  private final Provider<SecureStorageRepository> secureStorageRepositoryProvider;

  // Private, so instances come only from create; the constructor only stores the nine providers
  // and reads none of them.
  private DefaultLogbookPumpControl_Factory(
      Provider<PumpIntegrationInitializer> accuChekInsightIntegrationInitializerProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<Context> contextProvider,
      Provider<HistorySync> historySyncProvider,
      Provider<MostRecentBolusProvider> mostRecentBolusProvider,
      Provider<PumpControlEnabledProvider> pumpControlEnabledProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SecureStorageRepository> secureStorageRepositoryProvider) {
    this.accuChekInsightIntegrationInitializerProvider = accuChekInsightIntegrationInitializerProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.contextProvider = contextProvider;
    this.historySyncProvider = historySyncProvider;
    this.mostRecentBolusProvider = mostRecentBolusProvider;
    this.pumpControlEnabledProvider = pumpControlEnabledProvider;
    this.resourceProvider = resourceProvider;
    this.secureStorageRepositoryProvider = secureStorageRepositoryProvider;
  }

  @Override
  public DefaultLogbookPumpControl get() {
    // Nine provider reads happen in field order, from the initializer to secure storage, before
    // the constructor is called; an exception from an earlier read means later providers are never
    // asked.
    return newInstance(accuChekInsightIntegrationInitializerProvider.get(), bluetoothAdapterProvider.get(), deviceStoreProvider.get(), contextProvider.get(), historySyncProvider.get(), mostRecentBolusProvider.get(), pumpControlEnabledProvider.get(), resourceProvider.get(), secureStorageRepositoryProvider.get());
  }

  // Builds the factory from nine providers. Their parameter order matches the fields, and each
  // provider is read lazily on get() rather than here.
  public static DefaultLogbookPumpControl_Factory create(
      Provider<PumpIntegrationInitializer> accuChekInsightIntegrationInitializerProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<Context> contextProvider,
      Provider<HistorySync> historySyncProvider,
      Provider<MostRecentBolusProvider> mostRecentBolusProvider,
      Provider<PumpControlEnabledProvider> pumpControlEnabledProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SecureStorageRepository> secureStorageRepositoryProvider) {
    return new DefaultLogbookPumpControl_Factory(accuChekInsightIntegrationInitializerProvider, bluetoothAdapterProvider, deviceStoreProvider, contextProvider, historySyncProvider, mostRecentBolusProvider, pumpControlEnabledProvider, resourceProvider, secureStorageRepositoryProvider);
  }

  // Each of the nine parameter types is distinct, so passing arguments in the wrong order fails to
  // compile rather than wiring the wrong object into the constructor.
  public static DefaultLogbookPumpControl newInstance(
      PumpIntegrationInitializer accuChekInsightIntegrationInitializer,
      BluetoothAdapter bluetoothAdapter, DeviceStore deviceStore, Context context,
      HistorySync historySync, MostRecentBolusProvider mostRecentBolusProvider,
      PumpControlEnabledProvider pumpControlEnabledProvider, ResourceProvider resourceProvider,
      SecureStorageRepository secureStorageRepository) {
    return new DefaultLogbookPumpControl(accuChekInsightIntegrationInitializer, bluetoothAdapter, deviceStore, context, historySync, mostRecentBolusProvider, pumpControlEnabledProvider, resourceProvider, secureStorageRepository);
  }
}
