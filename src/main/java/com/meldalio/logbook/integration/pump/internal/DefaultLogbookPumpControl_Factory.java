/*
 * Builds DefaultLogbookPumpControl for Dagger from ten dependencies: a pump integration
 * initializer, Bluetooth, device storage, Android Context, history sync, recent bolus data, pump
 * control enablement, resources, secure storage and timed foreground feature sync. create() and
 * the constructor only store the ten providers, and nothing is resolved until get(). get() pulls
 * one value from each provider in declaration order and forwards them to newInstance. newInstance
 * passes them by position to the DefaultLogbookPumpControl constructor, so the parameter order in
 * the constructor, create(), get() and newInstance must stay aligned.
 */
package com.meldalio.logbook.integration.pump.internal;

import android.content.Context;

import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.historysync.HistorySync;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.pump.api.PumpIntegrationInitializer;
import com.meldalio.logbook.feature.pump.generic.integration.enabledfeature.TimedForegroundPumpFeatureSync;
import com.meldalio.pumpcontrol.common.recentbolus.MostRecentBolusProvider;
import com.meldalio.pumpcontrol.common.shutdown.PumpControlEnabledProvider;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultLogbookPumpControl_Factory implements Factory<DefaultLogbookPumpControl> {
  /**
   * Holds a provider of the general PumpIntegrationInitializer type; its value becomes the first
   * constructor argument, which newInstance names as the Accu-Chek Insight initializer.
   */
  private final Provider<PumpIntegrationInitializer> accuChekInsightIntegrationInitializerProvider;

  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<Context> contextProvider;

  private final Provider<HistorySync> historySyncProvider;

  /**
   * Provider of the MostRecentBolusProvider type itself, so get() yields the bolus provider
   * object, not a bolus value; the same holds for the enabled provider below.
   */
  private final Provider<MostRecentBolusProvider> mostRecentBolusProvider;

  private final Provider<PumpControlEnabledProvider> pumpControlEnabledProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SecureStorageRepository> secureStorageRepositoryProvider;

  private final Provider<TimedForegroundPumpFeatureSync> timedForegroundPumpFeatureSyncProvider;

  public DefaultLogbookPumpControl_Factory(
      Provider<PumpIntegrationInitializer> accuChekInsightIntegrationInitializerProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<Context> contextProvider,
      Provider<HistorySync> historySyncProvider,
      Provider<MostRecentBolusProvider> mostRecentBolusProvider,
      Provider<PumpControlEnabledProvider> pumpControlEnabledProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SecureStorageRepository> secureStorageRepositoryProvider,
      Provider<TimedForegroundPumpFeatureSync> timedForegroundPumpFeatureSyncProvider) {
    // These assignments only store providers; no dependency is created while the factory is built.
    this.accuChekInsightIntegrationInitializerProvider = accuChekInsightIntegrationInitializerProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.contextProvider = contextProvider;
    this.historySyncProvider = historySyncProvider;
    this.mostRecentBolusProvider = mostRecentBolusProvider;
    this.pumpControlEnabledProvider = pumpControlEnabledProvider;
    this.resourceProvider = resourceProvider;
    this.secureStorageRepositoryProvider = secureStorageRepositoryProvider;
    this.timedForegroundPumpFeatureSyncProvider = timedForegroundPumpFeatureSyncProvider;
  }

  @Override
  public DefaultLogbookPumpControl get() {
    // Each call resolves all ten providers from left to right as written, so any provider that
    // builds a new object does so once per get(). An exception from any provider ends the call
    // before the control is constructed.
    return newInstance(accuChekInsightIntegrationInitializerProvider.get(), bluetoothAdapterProvider.get(), deviceStoreProvider.get(), contextProvider.get(), historySyncProvider.get(), mostRecentBolusProvider.get(), pumpControlEnabledProvider.get(), resourceProvider.get(), secureStorageRepositoryProvider.get(), timedForegroundPumpFeatureSyncProvider.get());
  }

  /**
   * Static alternative to the constructor with the same argument order; each call returns a new
   * factory, unlike the single held instance used for dependency-free factories.
   */
  public static DefaultLogbookPumpControl_Factory create(
      Provider<PumpIntegrationInitializer> accuChekInsightIntegrationInitializerProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<Context> contextProvider,
      Provider<HistorySync> historySyncProvider,
      Provider<MostRecentBolusProvider> mostRecentBolusProvider,
      Provider<PumpControlEnabledProvider> pumpControlEnabledProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SecureStorageRepository> secureStorageRepositoryProvider,
      Provider<TimedForegroundPumpFeatureSync> timedForegroundPumpFeatureSyncProvider) {
    return new DefaultLogbookPumpControl_Factory(accuChekInsightIntegrationInitializerProvider, bluetoothAdapterProvider, deviceStoreProvider, contextProvider, historySyncProvider, mostRecentBolusProvider, pumpControlEnabledProvider, resourceProvider, secureStorageRepositoryProvider, timedForegroundPumpFeatureSyncProvider);
  }

  public static DefaultLogbookPumpControl newInstance(
      PumpIntegrationInitializer accuChekInsightIntegrationInitializer,
      BluetoothAdapter bluetoothAdapter, DeviceStore deviceStore, Context context,
      HistorySync historySync, MostRecentBolusProvider mostRecentBolusProvider,
      PumpControlEnabledProvider pumpControlEnabledProvider,
      ResourceProvider resourceProvider, SecureStorageRepository secureStorageRepository,
      TimedForegroundPumpFeatureSync timedForegroundPumpFeatureSync) {
    // Arguments are matched by position to the DefaultLogbookPumpControl constructor, so
    // reordering its parameters needs the same change here, in get() and in create().
    return new DefaultLogbookPumpControl(accuChekInsightIntegrationInitializer, bluetoothAdapter, deviceStore, context, historySync, mostRecentBolusProvider, pumpControlEnabledProvider, resourceProvider, secureStorageRepository, timedForegroundPumpFeatureSync);
  }
}
