/*
 * Supplies DisconnectDevicePromptViewModel through Dagger's Factory interface. create captures
 * providers for the device store, the UI coroutine scope and the flow cache; get resolves all
 * three and hands them to newInstance, which calls the view model constructor in that same
 * argument order.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect;

import com.meldalio.async.coroutine.UiCoroutineScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisconnectDevicePromptViewModel_Factory implements Factory<DisconnectDevicePromptViewModel> {
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<UiCoroutineScope> uiCoroutineScopeProvider;

  private final Provider<FlowCache> flowCacheProvider;

  private DisconnectDevicePromptViewModel_Factory(Provider<DeviceStore> deviceStoreProvider,
      Provider<UiCoroutineScope> uiCoroutineScopeProvider,
      Provider<FlowCache> flowCacheProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.uiCoroutineScopeProvider = uiCoroutineScopeProvider;
    this.flowCacheProvider = flowCacheProvider;
  }

  @Override
  public DisconnectDevicePromptViewModel get() {
    // Each get resolves the three providers in store, scope, cache order and returns a new view
    // model; the factory keeps no instance of its own.
    return newInstance(deviceStoreProvider.get(), uiCoroutineScopeProvider.get(), flowCacheProvider.get());
  }

  public static DisconnectDevicePromptViewModel_Factory create(
      Provider<DeviceStore> deviceStoreProvider, Provider<UiCoroutineScope> uiCoroutineScopeProvider,
      Provider<FlowCache> flowCacheProvider) {
    return new DisconnectDevicePromptViewModel_Factory(deviceStoreProvider, uiCoroutineScopeProvider, flowCacheProvider);
  }

  /**
   * Static, so code that already holds the three values can build the view model without going
   * through providers.
   */
  public static DisconnectDevicePromptViewModel newInstance(DeviceStore deviceStore,
      UiCoroutineScope uiCoroutineScope, FlowCache flowCache) {
    return new DisconnectDevicePromptViewModel(deviceStore, uiCoroutineScope, flowCache);
  }
}
