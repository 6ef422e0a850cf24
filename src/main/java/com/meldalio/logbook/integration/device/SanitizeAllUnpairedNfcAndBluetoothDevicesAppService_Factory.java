package com.meldalio.logbook.integration.device;

import Ic.a_2;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothBondStorageSanitizer;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.cgm.rocheconfidence.ConfidenceCgmBondStorageSanitizer;
import com.meldalio.logbook.feature.pen.ralnenex.sdk.RalneNexDeviceRemover;
import com.meldalio.logbook.feature.pump.accuchekinsight.InsightBondStorageSanitizer;

import xc.d_2;

/**
 * Builds the sanitize service from nine injected providers. All nine fields share the type a_2, so
 * the compiler cannot catch a swapped argument; only position pairs each provider with its
 * constructor parameter.
 */
public final class SanitizeAllUnpairedNfcAndBluetoothDevicesAppService_Factory implements d_2 {
  private final a_2 appActivationObserverProvider;

  private final a_2 bluetoothDeviceRemoverProvider;

  private final a_2 deviceStoreProvider;

  private final a_2 dispatcherProvider;

  private final a_2 insightPumpDeviceRemoverProvider;

  private final a_2 confidenceCgmDeviceRemoverProvider;

  private final a_2 userSessionProvider;

  private final a_2 bluetoothStateChangedPublisherProvider;

  private final a_2 ralneNexDeviceRemoverProvider;

  /**
   * Arguments are stored in the order given. create and this constructor must keep the same order
   * that get reads the fields in.
   */
  public SanitizeAllUnpairedNfcAndBluetoothDevicesAppService_Factory(
      a_2 appActivationObserverProvider,
      a_2 bluetoothDeviceRemoverProvider, a_2 deviceStoreProvider,
      a_2 dispatcherProvider,
      a_2 insightPumpDeviceRemoverProvider,
      a_2 confidenceCgmDeviceRemoverProvider,
      a_2 userSessionProvider,
      a_2 bluetoothStateChangedPublisherProvider,
      a_2 ralneNexDeviceRemoverProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.bluetoothDeviceRemoverProvider = bluetoothDeviceRemoverProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.insightPumpDeviceRemoverProvider = insightPumpDeviceRemoverProvider;
    this.confidenceCgmDeviceRemoverProvider = confidenceCgmDeviceRemoverProvider;
    this.userSessionProvider = userSessionProvider;
    this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
    this.ralneNexDeviceRemoverProvider = ralneNexDeviceRemoverProvider;
  }

  /**
   * Each call resolves every provider and constructs a new service. Each result is cast to the
   * type newInstance expects, so a provider bound to another type fails here with a
   * ClassCastException, not when the factory is built.
   */
  @Override
  public SanitizeAllUnpairedNfcAndBluetoothDevicesAppService get() {
    // The fields named as removers for Bluetooth, the Insight pump and the Confidence CGM supply
    // bond storage sanitizers. Only the RalneNex one supplies a RalneNexDeviceRemover.
    return newInstance((AppActivationObserver) appActivationObserverProvider.get(), (DefaultBluetoothBondStorageSanitizer) bluetoothDeviceRemoverProvider.get(), (DeviceStore) deviceStoreProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (InsightBondStorageSanitizer) insightPumpDeviceRemoverProvider.get(), (ConfidenceCgmBondStorageSanitizer) confidenceCgmDeviceRemoverProvider.get(), (UserSessionProvider) userSessionProvider.get(), (BluetoothStateChangedPublisher) bluetoothStateChangedPublisherProvider.get(), (RalneNexDeviceRemover) ralneNexDeviceRemoverProvider.get());
  }

  public static SanitizeAllUnpairedNfcAndBluetoothDevicesAppService_Factory create(
      a_2 appActivationObserverProvider,
      a_2 bluetoothDeviceRemoverProvider, a_2 deviceStoreProvider,
      a_2 dispatcherProvider,
      a_2 insightPumpDeviceRemoverProvider,
      a_2 confidenceCgmDeviceRemoverProvider,
      a_2 userSessionProvider,
      a_2 bluetoothStateChangedPublisherProvider,
      a_2 ralneNexDeviceRemoverProvider) {
    return new SanitizeAllUnpairedNfcAndBluetoothDevicesAppService_Factory(appActivationObserverProvider, bluetoothDeviceRemoverProvider, deviceStoreProvider, dispatcherProvider, insightPumpDeviceRemoverProvider, confidenceCgmDeviceRemoverProvider, userSessionProvider, bluetoothStateChangedPublisherProvider, ralneNexDeviceRemoverProvider);
  }

  /**
   * Calls the constructor directly with no provider lookups, for callers that already hold every
   * dependency.
   */
  public static SanitizeAllUnpairedNfcAndBluetoothDevicesAppService newInstance(
      AppActivationObserver appActivationObserver,
      DefaultBluetoothBondStorageSanitizer bluetoothDeviceRemover, DeviceStore deviceStore,
      DispatcherProvider dispatcher, InsightBondStorageSanitizer insightPumpDeviceRemover,
      ConfidenceCgmBondStorageSanitizer confidenceDeviceRemover,
      UserSessionProvider userSessionProvider,
      BluetoothStateChangedPublisher bluetoothStateChangedPublisher,
      RalneNexDeviceRemover ralneNexDeviceRemover) {
    return new SanitizeAllUnpairedNfcAndBluetoothDevicesAppService(appActivationObserver, bluetoothDeviceRemover, deviceStore, dispatcher, insightPumpDeviceRemover, confidenceDeviceRemover, userSessionProvider, bluetoothStateChangedPublisher, ralneNexDeviceRemover);
  }
}
