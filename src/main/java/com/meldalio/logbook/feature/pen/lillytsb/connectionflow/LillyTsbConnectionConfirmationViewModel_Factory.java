/*
 * Builds LillyTsbConnectionConfirmationViewModel objects for Dagger from four Providers: a flow
 * cache, a Bluetooth state-change publisher, a Bluetooth adapter and a LillyTsbPairingHelper. On
 * each get() the factory pulls one value from every Provider and passes them to newInstance, which
 * is the only place the constructor is called. create wires the Providers into a new factory.
 * newInstance lets a caller that already holds the four dependencies build the view model without
 * Providers. The factory keeps no state beyond its four final Provider fields.
 */
package com.meldalio.logbook.feature.pen.lillytsb.connectionflow;

import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LillyTsbConnectionConfirmationViewModel_Factory implements Factory<LillyTsbConnectionConfirmationViewModel> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider;

  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<LillyTsbPairingHelper> lillyTsbPairingHelperProvider;

  public LillyTsbConnectionConfirmationViewModel_Factory(
      Provider<FlowCache> flowCacheProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<LillyTsbPairingHelper> lillyTsbPairingHelperProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.lillyTsbPairingHelperProvider = lillyTsbPairingHelperProvider;
  }

  @Override
  public LillyTsbConnectionConfirmationViewModel get() {
    // Each call asks all four Providers again, in declaration order. If one of them throws,
    // construction stops before the constructor runs. Whether a dependency object is shared across
    // calls is decided by that Provider's binding, not by this factory.
    return newInstance(flowCacheProvider.get(), bluetoothStateChangedPublisherProvider.get(), bluetoothAdapterProvider.get(), lillyTsbPairingHelperProvider.get());
  }

  public static LillyTsbConnectionConfirmationViewModel_Factory create(
      Provider<FlowCache> flowCacheProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<LillyTsbPairingHelper> lillyTsbPairingHelperProvider) {
    return new LillyTsbConnectionConfirmationViewModel_Factory(flowCacheProvider, bluetoothStateChangedPublisherProvider, bluetoothAdapterProvider, lillyTsbPairingHelperProvider);
  }

  /**
   * Argument order matches the constructor exactly, and get() relies on that order. Reordering the
   * parameters here means reordering the call in get() as well.
   */
  public static LillyTsbConnectionConfirmationViewModel newInstance(
      FlowCache flowCache, BluetoothStateChangedPublisher bluetoothStateChangedPublisher,
      BluetoothAdapter bluetoothAdapter, LillyTsbPairingHelper lillyTsbPairingHelper) {
    return new LillyTsbConnectionConfirmationViewModel(flowCache, bluetoothStateChangedPublisher, bluetoothAdapter, lillyTsbPairingHelper);
  }
}
