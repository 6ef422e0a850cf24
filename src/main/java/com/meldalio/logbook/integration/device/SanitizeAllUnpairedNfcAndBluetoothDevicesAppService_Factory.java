/*
 * Creates SanitizeAllUnpairedNfcAndBluetoothDevicesAppService instances for the dependency graph.
 * The constructor, or the static create that only forwards to it, stores nine providers without
 * calling any of them. Each get call then asks every provider for a value, casts it to the type
 * newInstance expects and passes the nine values, in the same order, to newInstance, which calls
 * the service constructor. Code that already holds the dependencies can call newInstance directly
 * and skip the providers.
 */
package com.meldalio.logbook.integration.device;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothBondStorageSanitizer;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.cgm.rocheconfidence.ConfidenceCgmBondStorageSanitizer;
import com.meldalio.logbook.feature.pen.ralnenex.sdk.RalneNexDeviceRemover;
import com.meldalio.logbook.feature.pump.accuchekinsight.InsightBondStorageSanitizer;

/**
 * Builds the sanitize service from nine injected providers. All nine fields share the type Provider, so
 * the compiler cannot catch a swapped argument; only position pairs each provider with its
 * constructor parameter.
 */
public final class SanitizeAllUnpairedNfcAndBluetoothDevicesAppService_Factory implements Factory {
  /**
   * Raw Provider fields carry no element type, so a provider that yields the wrong kind of object
   * fails only at its cast in get, with a ClassCastException, and not when the factory is built.
   */
  private final Provider appActivationObserverProvider;

  private final Provider bluetoothDeviceRemoverProvider;

  private final Provider deviceStoreProvider;

  private final Provider dispatcherProvider;

  private final Provider insightPumpDeviceRemoverProvider;

  private final Provider confidenceCgmDeviceRemoverProvider;

  private final Provider userSessionProvider;

  private final Provider bluetoothStateChangedPublisherProvider;

  private final Provider ralneNexDeviceRemoverProvider;

  /**
   * Only stores the providers and asks none of them for a value, so building the factory builds no
   * dependency.
   */
  public SanitizeAllUnpairedNfcAndBluetoothDevicesAppService_Factory(
      Provider appActivationObserverProvider,
      Provider bluetoothDeviceRemoverProvider, Provider deviceStoreProvider,
      Provider dispatcherProvider,
      Provider insightPumpDeviceRemoverProvider,
      Provider confidenceCgmDeviceRemoverProvider,
      Provider userSessionProvider,
      Provider bluetoothStateChangedPublisherProvider,
      Provider ralneNexDeviceRemoverProvider) {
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
   * Every call creates a new service object, because newInstance always runs the constructor;
   * whether the dependencies inside are shared depends on each provider.
   */
  @Override
  public SanitizeAllUnpairedNfcAndBluetoothDevicesAppService get() {
    // The fields named as removers for Bluetooth, the Insight pump and the Confidence CGM supply
    // bond storage sanitizers. Only the RalneNex one supplies a RalneNexDeviceRemover.
    return newInstance((AppActivationObserver) appActivationObserverProvider.get(), (DefaultBluetoothBondStorageSanitizer) bluetoothDeviceRemoverProvider.get(), (DeviceStore) deviceStoreProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (InsightBondStorageSanitizer) insightPumpDeviceRemoverProvider.get(), (ConfidenceCgmBondStorageSanitizer) confidenceCgmDeviceRemoverProvider.get(), (UserSessionProvider) userSessionProvider.get(), (BluetoothStateChangedPublisher) bluetoothStateChangedPublisherProvider.get(), (RalneNexDeviceRemover) ralneNexDeviceRemoverProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and passes them on unchanged.
   */
  public static SanitizeAllUnpairedNfcAndBluetoothDevicesAppService_Factory create(
      Provider appActivationObserverProvider,
      Provider bluetoothDeviceRemoverProvider, Provider deviceStoreProvider,
      Provider dispatcherProvider,
      Provider insightPumpDeviceRemoverProvider,
      Provider confidenceCgmDeviceRemoverProvider,
      Provider userSessionProvider,
      Provider bluetoothStateChangedPublisherProvider,
      Provider ralneNexDeviceRemoverProvider) {
    return new SanitizeAllUnpairedNfcAndBluetoothDevicesAppService_Factory(appActivationObserverProvider, bluetoothDeviceRemoverProvider, deviceStoreProvider, dispatcherProvider, insightPumpDeviceRemoverProvider, confidenceCgmDeviceRemoverProvider, userSessionProvider, bluetoothStateChangedPublisherProvider, ralneNexDeviceRemoverProvider);
  }

  /**
   * Each of the nine parameters has its own declared type, so swapping two arguments at a typed
   * call such as the one in get fails to compile. Pairing the wrong provider field with a cast
   * still compiles and fails only at run time.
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
