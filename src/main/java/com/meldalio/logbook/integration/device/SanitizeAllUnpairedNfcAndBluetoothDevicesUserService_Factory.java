/*
 * Turns eight Dagger Provider handles into a SanitizeAllUnpairedNfcAndBluetoothDevicesUserService.
 * create() stores the providers in a new factory. get() takes one value from each provider, casts
 * it to the type the service constructor expects and passes all eight to newInstance(), which
 * calls that constructor. Callers that already hold the eight dependencies can call newInstance()
 * directly and skip the providers.
 */
package com.meldalio.logbook.integration.device;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothBondStorageSanitizer;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.cgm.rocheconfidence.ConfidenceCgmBondStorageSanitizer;
import com.meldalio.logbook.feature.pen.ralnenex.sdk.RalneNexDeviceRemover;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a SanitizeAllUnpairedNfcAndBluetoothDevicesUserService from eight Provider providers. Nothing
 * is cached here, so every get() call resolves all eight providers again and constructs a fresh
 * service.
 */
public final class SanitizeAllUnpairedNfcAndBluetoothDevicesUserService_Factory implements Factory {
  private final Provider appActivationObserverProvider;

  /**
   * Despite the field name, get() casts this provider's value to
   * DefaultBluetoothBondStorageSanitizer; a value of any other type fails there with a
   * ClassCastException.
   */
  private final Provider bluetoothDeviceRemoverProvider;

  private final Provider deviceStoreProvider;

  private final Provider dispatcherProvider;

  /**
   * Like the Bluetooth field above, get() casts this value to a sanitizer type,
   * ConfidenceCgmBondStorageSanitizer, not to a remover type.
   */
  private final Provider confidenceCgmDeviceRemoverProvider;

  private final Provider userSessionProvider;

  private final Provider bluetoothStateChangedPublisherProvider;

  private final Provider ralneNexDeviceRemoverProvider;

  /**
   * Every parameter has the type Provider, so the compiler cannot catch two swapped arguments. The
   * order must match the service constructor's parameters. A null provider is stored as is and
   * fails only when get() dereferences it.
   */
  private SanitizeAllUnpairedNfcAndBluetoothDevicesUserService_Factory(
      Provider appActivationObserverProvider,
      Provider bluetoothDeviceRemoverProvider,
      Provider deviceStoreProvider, Provider dispatcherProvider,
      Provider confidenceCgmDeviceRemoverProvider,
      Provider userSessionProvider,
      Provider bluetoothStateChangedPublisherProvider,
      Provider ralneNexDeviceRemoverProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.bluetoothDeviceRemoverProvider = bluetoothDeviceRemoverProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.confidenceCgmDeviceRemoverProvider = confidenceCgmDeviceRemoverProvider;
    this.userSessionProvider = userSessionProvider;
    this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
    this.ralneNexDeviceRemoverProvider = ralneNexDeviceRemoverProvider;
  }

  @Override
  public SanitizeAllUnpairedNfcAndBluetoothDevicesUserService get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order.
    // If one get() throws or one cast fails, the providers after it are not queried and no service
    // is built. Because Provider is used raw, every cast is checked only at run time.
    return newInstance((AppActivationObserver) appActivationObserverProvider.get(), (DefaultBluetoothBondStorageSanitizer) bluetoothDeviceRemoverProvider.get(), (DeviceStore) deviceStoreProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (ConfidenceCgmBondStorageSanitizer) confidenceCgmDeviceRemoverProvider.get(), (UserSessionProvider) userSessionProvider.get(), (BluetoothStateChangedPublisher) bluetoothStateChangedPublisherProvider.get(), (RalneNexDeviceRemover) ralneNexDeviceRemoverProvider.get());
  }

  /**
   * Public static way to build the factory. It only forwards to the private constructor, so the
   * argument order here must match the constructor's order, which in turn matches newInstance.
   */
  public static SanitizeAllUnpairedNfcAndBluetoothDevicesUserService_Factory create(
      Provider appActivationObserverProvider,
      Provider bluetoothDeviceRemoverProvider,
      Provider deviceStoreProvider, Provider dispatcherProvider,
      Provider confidenceCgmDeviceRemoverProvider,
      Provider userSessionProvider,
      Provider bluetoothStateChangedPublisherProvider,
      Provider ralneNexDeviceRemoverProvider) {
    return new SanitizeAllUnpairedNfcAndBluetoothDevicesUserService_Factory(appActivationObserverProvider, bluetoothDeviceRemoverProvider, deviceStoreProvider, dispatcherProvider, confidenceCgmDeviceRemoverProvider, userSessionProvider, bluetoothStateChangedPublisherProvider, ralneNexDeviceRemoverProvider);
  }

  /**
   * Builds the service without any providers, for callers that already hold the eight
   * dependencies. get() also ends here, so this is the only place in the class that calls the
   * service constructor.
   */
  public static SanitizeAllUnpairedNfcAndBluetoothDevicesUserService newInstance(
      AppActivationObserver appActivationObserver,
      DefaultBluetoothBondStorageSanitizer bluetoothDeviceRemover, DeviceStore deviceStore,
      DispatcherProvider dispatcherProvider,
      ConfidenceCgmBondStorageSanitizer confidenceCgmDeviceRemover,
      UserSessionProvider userSessionProvider,
      BluetoothStateChangedPublisher bluetoothStateChangedPublisher,
      RalneNexDeviceRemover ralneNexDeviceRemover) {
    return new SanitizeAllUnpairedNfcAndBluetoothDevicesUserService(appActivationObserver, bluetoothDeviceRemover, deviceStore, dispatcherProvider, confidenceCgmDeviceRemover, userSessionProvider, bluetoothStateChangedPublisher, ralneNexDeviceRemover);
  }
}
