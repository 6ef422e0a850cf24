/*
 * Builds SanitizeAllUnpairedDevicesAppService instances for Dagger by calling its constructor with
 * eight dependencies. These are an app activation observer, three bond storage sanitizers (the
 * default Bluetooth one, the Insight one and the Confidence CGM one), the device store, a
 * dispatcher provider, the user session provider and a Bluetooth state change publisher. Each
 * get() call resolves all eight providers anew and constructs a new service, so this class keeps
 * no instance between calls. Unlike the module-backed factories there is no null check, since a
 * constructor call cannot yield null.
 */
package com.meldalio.logbook.integration.device;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothBondStorageSanitizer;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.cgm.rocheconfidence.ConfidenceCgmBondStorageSanitizer;
import com.meldalio.logbook.feature.pump.accuchekinsight.InsightBondStorageSanitizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SanitizeAllUnpairedDevicesAppService_Factory implements Factory<SanitizeAllUnpairedDevicesAppService> {
  private final Provider<AppActivationObserver> appActivationObserverProvider;

  /**
   * Despite the field name, this supplies the DefaultBluetoothBondStorageSanitizer that the
   * service receives as its bluetoothDeviceRemover argument.
   */
  private final Provider<DefaultBluetoothBondStorageSanitizer> bluetoothDeviceRemoverProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  /**
   * Holds a Provider of DispatcherProvider; calling get() on it yields the DispatcherProvider
   * object itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Together with the next field, this supplies the two device-specific sanitizers, which are
   * passed as the insightPumpDeviceRemover and confidenceCgmDeviceRemover arguments.
   */
  private final Provider<InsightBondStorageSanitizer> insightPumpDeviceRemoverProvider;

  private final Provider<ConfidenceCgmBondStorageSanitizer> confidenceCgmDeviceRemoverProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider;

  public SanitizeAllUnpairedDevicesAppService_Factory(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<DefaultBluetoothBondStorageSanitizer> bluetoothDeviceRemoverProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<InsightBondStorageSanitizer> insightPumpDeviceRemoverProvider,
      Provider<ConfidenceCgmBondStorageSanitizer> confidenceCgmDeviceRemoverProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.bluetoothDeviceRemoverProvider = bluetoothDeviceRemoverProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.insightPumpDeviceRemoverProvider = insightPumpDeviceRemoverProvider;
    this.confidenceCgmDeviceRemoverProvider = confidenceCgmDeviceRemoverProvider;
    this.userSessionProvider = userSessionProvider;
    this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
  }

  @Override
  public SanitizeAllUnpairedDevicesAppService get() {
    // The providers are resolved left to right in constructor-parameter order. Reordering the
    // constructor parameters requires matching this call, create and newInstance. The eight
    // parameter types are all distinct, so a swapped pair of arguments would compile only if one
    // type is assignable to the other.
    return newInstance(appActivationObserverProvider.get(), bluetoothDeviceRemoverProvider.get(), deviceStoreProvider.get(), dispatcherProvider.get(), insightPumpDeviceRemoverProvider.get(), confidenceCgmDeviceRemoverProvider.get(), userSessionProvider.get(), bluetoothStateChangedPublisherProvider.get());
  }

  public static SanitizeAllUnpairedDevicesAppService_Factory create(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<DefaultBluetoothBondStorageSanitizer> bluetoothDeviceRemoverProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<InsightBondStorageSanitizer> insightPumpDeviceRemoverProvider,
      Provider<ConfidenceCgmBondStorageSanitizer> confidenceCgmDeviceRemoverProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider) {
    return new SanitizeAllUnpairedDevicesAppService_Factory(appActivationObserverProvider, bluetoothDeviceRemoverProvider, deviceStoreProvider, dispatcherProvider, insightPumpDeviceRemoverProvider, confidenceCgmDeviceRemoverProvider, userSessionProvider, bluetoothStateChangedPublisherProvider);
  }

  public static SanitizeAllUnpairedDevicesAppService newInstance(
      AppActivationObserver appActivationObserver,
      DefaultBluetoothBondStorageSanitizer bluetoothDeviceRemover, DeviceStore deviceStore,
      DispatcherProvider dispatcherProvider,
      InsightBondStorageSanitizer insightPumpDeviceRemover,
      ConfidenceCgmBondStorageSanitizer confidenceCgmDeviceRemover,
      UserSessionProvider userSessionProvider,
      BluetoothStateChangedPublisher bluetoothStateChangedPublisher) {
    // Can be called directly with dependencies that are already built, bypassing the providers; it
    // performs no checks of its own, so any null argument goes straight to the constructor.
    return new SanitizeAllUnpairedDevicesAppService(appActivationObserver, bluetoothDeviceRemover, deviceStore, dispatcherProvider, insightPumpDeviceRemover, confidenceCgmDeviceRemover, userSessionProvider, bluetoothStateChangedPublisher);
  }
}
