/*
 * Builds LeBondingViewModel objects for Dagger from three providers: a FlowCache, a Bluetooth
 * state publisher and a DispatcherProvider. The constructor only stores the providers, so nothing
 * is fetched until get is called. get pulls one value from each provider and passes them to
 * newInstance. create is a static entry point that wraps the same three providers, and newInstance
 * lets callers that already hold the values build a view model directly.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.bonding;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.core.BluetoothStateChangedPublisher;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeBondingViewModel_Factory implements Factory<LeBondingViewModel> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public LeBondingViewModel_Factory(Provider<FlowCache> flowCacheProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LeBondingViewModel get() {
    // Each provider is read on every call, in constructor-argument order, so a provider that
    // returns new objects gives each view model its own set.
    return newInstance(flowCacheProvider.get(), bluetoothStateChangedPublisherProvider.get(), dispatcherProvider.get());
  }

  public static LeBondingViewModel_Factory create(Provider<FlowCache> flowCacheProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LeBondingViewModel_Factory(flowCacheProvider, bluetoothStateChangedPublisherProvider, dispatcherProvider);
  }

  public static LeBondingViewModel newInstance(FlowCache flowCache,
      BluetoothStateChangedPublisher bluetoothStateChangedPublisher,
      DispatcherProvider dispatcherProvider) {
    return new LeBondingViewModel(flowCache, bluetoothStateChangedPublisher, dispatcherProvider);
  }
}
