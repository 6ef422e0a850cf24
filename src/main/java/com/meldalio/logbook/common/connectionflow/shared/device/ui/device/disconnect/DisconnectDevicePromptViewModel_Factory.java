/*
 * Creates DisconnectDevicePromptViewModel objects for Dagger from three providers: a DeviceStore,
 * a UiCoroutineScope and a FlowCache. Each get call reads every provider once and forwards the
 * results to newInstance, which calls the constructor. create builds the factory around the same
 * providers. The argument order here is store, then scope, then cache, so the FlowCache comes last
 * rather than first as in the other view model factories.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.device.disconnect;

import com.meldalio.async.coroutine.UiCoroutineScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisconnectDevicePromptViewModel_Factory implements Factory<DisconnectDevicePromptViewModel> {
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<UiCoroutineScope> uiCoroutineScopeProvider;

  private final Provider<FlowCache> flowCacheProvider;

  public DisconnectDevicePromptViewModel_Factory(Provider<DeviceStore> deviceStoreProvider,
      Provider<UiCoroutineScope> uiCoroutineScopeProvider, Provider<FlowCache> flowCacheProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.uiCoroutineScopeProvider = uiCoroutineScopeProvider;
    this.flowCacheProvider = flowCacheProvider;
  }

  @Override
  public DisconnectDevicePromptViewModel get() {
    // The argument order must match the view model constructor; because the three types differ, a
    // swapped order fails to compile.
    return newInstance(deviceStoreProvider.get(), uiCoroutineScopeProvider.get(), flowCacheProvider.get());
  }

  public static DisconnectDevicePromptViewModel_Factory create(
      Provider<DeviceStore> deviceStoreProvider, Provider<UiCoroutineScope> uiCoroutineScopeProvider,
      Provider<FlowCache> flowCacheProvider) {
    return new DisconnectDevicePromptViewModel_Factory(deviceStoreProvider, uiCoroutineScopeProvider, flowCacheProvider);
  }

  public static DisconnectDevicePromptViewModel newInstance(DeviceStore deviceStore,
      UiCoroutineScope uiCoroutineScope, FlowCache flowCache) {
    return new DisconnectDevicePromptViewModel(deviceStore, uiCoroutineScope, flowCache);
  }
}
