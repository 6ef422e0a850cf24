/*
 * Builds LillyTsbWakeUpDeviceViewModel instances for Dagger from six providers held as fields.
 * Nothing is resolved when the factory is constructed. Each get() call asks every provider for a
 * value and passes the six results, in constructor order, to newInstance, which calls the view
 * model constructor directly. create is the static way to build the factory, and newInstance also
 * serves callers that already hold resolved dependencies.
 */
package com.meldalio.logbook.feature.pen.lillytsb.connectionflow;

import com.meldalio.bluecandy.android.LocationProvider;
import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import com.meldalio.bluecandy.api.LocationStateChangedPublisher;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LillyTsbWakeUpDeviceViewModel_Factory implements Factory<LillyTsbWakeUpDeviceViewModel> {
  /**
   * Each provider field is read only in get(), so a dependency is resolved when a view model is
   * requested, not when the factory is made.
   */
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider;

  private final Provider<LocationStateChangedPublisher> locationStateChangedPublisherProvider;

  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<LillyTsbPairingHelper> lillyTsbPairingHelperProvider;

  public LillyTsbWakeUpDeviceViewModel_Factory(Provider<FlowCache> flowCacheProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<LocationStateChangedPublisher> locationStateChangedPublisherProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<LocationProvider> locationProvider,
      Provider<LillyTsbPairingHelper> lillyTsbPairingHelperProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
    this.locationStateChangedPublisherProvider = locationStateChangedPublisherProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.locationProvider = locationProvider;
    this.lillyTsbPairingHelperProvider = lillyTsbPairingHelperProvider;
  }

  @Override
  public LillyTsbWakeUpDeviceViewModel get() {
    // Providers are queried left to right on every call, and each provider decides whether a call
    // yields a new or a shared dependency object. If one provider throws, the later ones are not
    // queried and no view model is built.
    return newInstance(flowCacheProvider.get(), bluetoothStateChangedPublisherProvider.get(), locationStateChangedPublisherProvider.get(), bluetoothAdapterProvider.get(), locationProvider.get(), lillyTsbPairingHelperProvider.get());
  }

  public static LillyTsbWakeUpDeviceViewModel_Factory create(
      Provider<FlowCache> flowCacheProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<LocationStateChangedPublisher> locationStateChangedPublisherProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<LocationProvider> locationProvider,
      Provider<LillyTsbPairingHelper> lillyTsbPairingHelperProvider) {
    return new LillyTsbWakeUpDeviceViewModel_Factory(flowCacheProvider, bluetoothStateChangedPublisherProvider, locationStateChangedPublisherProvider, bluetoothAdapterProvider, locationProvider, lillyTsbPairingHelperProvider);
  }

  /**
   * Skips the providers entirely, so the caller must supply all six arguments positionally in the
   * order the view model constructor expects.
   */
  public static LillyTsbWakeUpDeviceViewModel newInstance(FlowCache flowCache,
      BluetoothStateChangedPublisher bluetoothStateChangedPublisher,
      LocationStateChangedPublisher locationStateChangedPublisher,
      BluetoothAdapter bluetoothAdapter, LocationProvider locationProvider,
      LillyTsbPairingHelper lillyTsbPairingHelper) {
    return new LillyTsbWakeUpDeviceViewModel(flowCache, bluetoothStateChangedPublisher, locationStateChangedPublisher, bluetoothAdapter, locationProvider, lillyTsbPairingHelper);
  }
}
