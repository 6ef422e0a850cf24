/*
 * Creates InsightConfirmCodeInAppViewModel objects for Dagger from four providers: a
 * SchedulerProvider, a FlowCache, a BluetoothStateChangedPublisher and a ViewModelScope. The
 * constructor only stores the providers. get() resolves all four in that order and forwards them
 * to newInstance, which calls the view model constructor.
 */
package com.meldalio.logbook.features.accuchek.insight.connection.confirm.inapp;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsightConfirmCodeInAppViewModel_Factory implements Factory<InsightConfirmCodeInAppViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  /**
   * Stores the four providers unresolved, so creating the factory builds no scheduler provider,
   * cache, publisher or scope.
   */
  public InsightConfirmCodeInAppViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<FlowCache> flowCacheProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.schedulerProvider = schedulerProvider;
    this.flowCacheProvider = flowCacheProvider;
    this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public InsightConfirmCodeInAppViewModel get() {
    // Each call constructs a new view model. For example, if resolving the flow cache throws, the
    // publisher and scope providers are never called and no view model is returned.
    return newInstance(schedulerProvider.get(), flowCacheProvider.get(), bluetoothStateChangedPublisherProvider.get(), viewModelScopeProvider.get());
  }

  public static InsightConfirmCodeInAppViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider, Provider<FlowCache> flowCacheProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new InsightConfirmCodeInAppViewModel_Factory(schedulerProvider, flowCacheProvider, bluetoothStateChangedPublisherProvider, viewModelScopeProvider);
  }

  /**
   * Positional arguments follow the view model constructor's order: scheduler provider, flow
   * cache, Bluetooth state publisher, then view model scope.
   */
  public static InsightConfirmCodeInAppViewModel newInstance(SchedulerProvider schedulerProvider,
      FlowCache flowCache, BluetoothStateChangedPublisher bluetoothStateChangedPublisher,
      ViewModelScope viewModelScope) {
    return new InsightConfirmCodeInAppViewModel(schedulerProvider, flowCache, bluetoothStateChangedPublisher, viewModelScope);
  }
}
