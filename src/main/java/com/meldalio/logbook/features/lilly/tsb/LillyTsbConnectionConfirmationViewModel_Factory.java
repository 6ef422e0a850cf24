/*
 * Builds LillyTsbConnectionConfirmationViewModel objects for Dagger. It holds Providers for the
 * flow cache, the Lilly TSB SDK wrapper, the Bluetooth state publisher and the device store. The
 * create method stores these providers, and each get call resolves all four in order and passes
 * them to newInstance, which calls the constructor. No instance is cached here, so every get
 * returns a new view model built from whatever the providers return at that moment.
 */
package com.meldalio.logbook.features.lilly.tsb;

import com.meldalio.bluecandy.core.BluetoothStateChangedPublisher;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.features.lilly.tsb.sdk.LillyTsbSdkWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LillyTsbConnectionConfirmationViewModel_Factory implements Factory<LillyTsbConnectionConfirmationViewModel> {
  // Providers are kept unresolved until get runs, so building this factory does not yet create or
  // look up any dependency.
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<LillyTsbSdkWrapper> lillyTsbSdkWrapperProvider;

  private final Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  public LillyTsbConnectionConfirmationViewModel_Factory(Provider<FlowCache> flowCacheProvider,
      Provider<LillyTsbSdkWrapper> lillyTsbSdkWrapperProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.lillyTsbSdkWrapperProvider = lillyTsbSdkWrapperProvider;
    this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public LillyTsbConnectionConfirmationViewModel get() {
    // Arguments are resolved left to right in the constructor's order, and a failing provider
    // stops construction before the later ones are asked.
    return newInstance(flowCacheProvider.get(), lillyTsbSdkWrapperProvider.get(), bluetoothStateChangedPublisherProvider.get(), deviceStoreProvider.get());
  }

  public static LillyTsbConnectionConfirmationViewModel_Factory create(
      Provider<FlowCache> flowCacheProvider, Provider<LillyTsbSdkWrapper> lillyTsbSdkWrapperProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    return new LillyTsbConnectionConfirmationViewModel_Factory(flowCacheProvider, lillyTsbSdkWrapperProvider, bluetoothStateChangedPublisherProvider, deviceStoreProvider);
  }

  // Static constructor path that needs the four resolved dependencies in the same order that get
  // uses.
  public static LillyTsbConnectionConfirmationViewModel newInstance(FlowCache flowCache,
      LillyTsbSdkWrapper lillyTsbSdkWrapper,
      BluetoothStateChangedPublisher bluetoothStateChangedPublisher,
      DeviceStore deviceStore) {
    return new LillyTsbConnectionConfirmationViewModel(flowCache, lillyTsbSdkWrapper, bluetoothStateChangedPublisher, deviceStore);
  }
}
