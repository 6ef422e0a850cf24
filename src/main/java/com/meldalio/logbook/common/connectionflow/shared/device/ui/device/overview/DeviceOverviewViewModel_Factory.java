/*
 * Builds DeviceOverviewViewModel instances from five dependency providers. The constructor or
 * create only stores the providers. Each get call resolves all five and passes the values through
 * newInstance to the view-model constructor, so nothing is shared between calls except the stored
 * provider references.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.device.overview;

import com.meldalio.async.coroutine.UiCoroutineScope;
import com.meldalio.logbook.common.connectionflow.shared.ProIconVisibility;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.glucometer.usecase.OrderUseCase;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no cached instance, so every get call returns a freshly constructed view model; as a
 * Factory it can be used wherever a Provider<DeviceOverviewViewModel> is expected.
 */
public final class DeviceOverviewViewModel_Factory implements Factory<DeviceOverviewViewModel> {
  private final Provider<OrderUseCase> orderUseCaseProvider;

  private final Provider<ProIconVisibility> proIconVisibilityProvider;

  private final Provider<UiCoroutineScope> uiCoroutineScopeProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<FlowCache> flowCacheProvider;

  public DeviceOverviewViewModel_Factory(Provider<OrderUseCase> orderUseCaseProvider,
      Provider<ProIconVisibility> proIconVisibilityProvider,
      Provider<UiCoroutineScope> uiCoroutineScopeProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<FlowCache> flowCacheProvider) {
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.proIconVisibilityProvider = proIconVisibilityProvider;
    this.uiCoroutineScopeProvider = uiCoroutineScopeProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.flowCacheProvider = flowCacheProvider;
  }

  @Override
  public DeviceOverviewViewModel get() {
    // Java evaluates these arguments left to right, so the order-use-case provider is asked first
    // and the flow-cache provider last; if one of them throws, the later ones are not called and
    // no view model is built.
    return newInstance(orderUseCaseProvider.get(), proIconVisibilityProvider.get(), uiCoroutineScopeProvider.get(), deviceStoreProvider.get(), flowCacheProvider.get());
  }

  public static DeviceOverviewViewModel_Factory create(
      Provider<OrderUseCase> orderUseCaseProvider,
      Provider<ProIconVisibility> proIconVisibilityProvider,
      Provider<UiCoroutineScope> uiCoroutineScopeProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<FlowCache> flowCacheProvider) {
    return new DeviceOverviewViewModel_Factory(orderUseCaseProvider, proIconVisibilityProvider, uiCoroutineScopeProvider, deviceStoreProvider, flowCacheProvider);
  }

  /**
   * Takes already-resolved values rather than providers, so a caller that holds the dependencies
   * can build the view model without wrapping them.
   */
  public static DeviceOverviewViewModel newInstance(OrderUseCase orderUseCase,
      ProIconVisibility proIconVisibility, UiCoroutineScope uiCoroutineScope,
      DeviceStore deviceStore, FlowCache flowCache) {
    return new DeviceOverviewViewModel(orderUseCase, proIconVisibility, uiCoroutineScope, deviceStore, flowCache);
  }
}
