/*
 * Builds LillyTsbWakeUpDeviceViewModel objects for Dagger from Providers for the flow cache, the
 * Lilly TSB SDK wrapper, the Bluetooth state publisher and the device store. These are the same
 * four dependency types, in the same order, that the connection confirmation view model factory
 * uses. create stores the providers, and each get resolves them and calls newInstance, which
 * invokes the constructor and returns a new view model.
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
public final class LillyTsbWakeUpDeviceViewModel_Factory implements Factory<LillyTsbWakeUpDeviceViewModel> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<LillyTsbSdkWrapper> lillyTsbSdkWrapperProvider;

  private final Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider;

  // The device store is the last constructor argument, and it is resolved last in get.
  private final Provider<DeviceStore> deviceStoreProvider;

  public LillyTsbWakeUpDeviceViewModel_Factory(Provider<FlowCache> flowCacheProvider,
      Provider<LillyTsbSdkWrapper> lillyTsbSdkWrapperProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.lillyTsbSdkWrapperProvider = lillyTsbSdkWrapperProvider;
    this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public LillyTsbWakeUpDeviceViewModel get() {
    // All four providers are queried on each call in argument order, so two view models share a
    // dependency only if its provider returns the same object.
    return newInstance(flowCacheProvider.get(), lillyTsbSdkWrapperProvider.get(), bluetoothStateChangedPublisherProvider.get(), deviceStoreProvider.get());
  }

  public static LillyTsbWakeUpDeviceViewModel_Factory create(Provider<FlowCache> flowCacheProvider,
      Provider<LillyTsbSdkWrapper> lillyTsbSdkWrapperProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    return new LillyTsbWakeUpDeviceViewModel_Factory(flowCacheProvider, lillyTsbSdkWrapperProvider, bluetoothStateChangedPublisherProvider, deviceStoreProvider);
  }

  // Static construction path; the argument order must match the constructor, because changing it
  // here alone would not match the values get passes.
  public static LillyTsbWakeUpDeviceViewModel newInstance(FlowCache flowCache,
      LillyTsbSdkWrapper lillyTsbSdkWrapper,
      BluetoothStateChangedPublisher bluetoothStateChangedPublisher, DeviceStore deviceStore) {
    return new LillyTsbWakeUpDeviceViewModel(flowCache, lillyTsbSdkWrapper, bluetoothStateChangedPublisher, deviceStore);
  }
}
