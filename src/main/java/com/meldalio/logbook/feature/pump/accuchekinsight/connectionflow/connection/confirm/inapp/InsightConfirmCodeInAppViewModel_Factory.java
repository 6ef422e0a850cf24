/*
 * Builds InsightConfirmCodeInAppViewModel instances from three injected providers: a FlowCache, a
 * BluetoothStateChangedPublisher and a ViewModelScope. create stores them through the private
 * constructor. get reads each provider in the order of the constructor parameters and forwards the
 * values to newInstance, which calls the view model constructor. The factory holds no state beyond
 * the providers themselves.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.inapp;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InsightConfirmCodeInAppViewModel_Factory implements Factory<InsightConfirmCodeInAppViewModel> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private InsightConfirmCodeInAppViewModel_Factory(Provider<FlowCache> flowCacheProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public InsightConfirmCodeInAppViewModel get() {
    // Each provider is read once per call, so a provider that returns fresh objects gives each
    // view model its own cache, publisher and scope.
    return newInstance(flowCacheProvider.get(), bluetoothStateChangedPublisherProvider.get(), viewModelScopeProvider.get());
  }

  public static InsightConfirmCodeInAppViewModel_Factory create(
      Provider<FlowCache> flowCacheProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new InsightConfirmCodeInAppViewModel_Factory(flowCacheProvider, bluetoothStateChangedPublisherProvider, viewModelScopeProvider);
  }

  /**
   * The argument order here is the order the view model constructor expects: cache, then
   * publisher, then scope.
   */
  public static InsightConfirmCodeInAppViewModel newInstance(FlowCache flowCache,
      BluetoothStateChangedPublisher bluetoothStateChangedPublisher,
      ViewModelScope scope) {
    return new InsightConfirmCodeInAppViewModel(flowCache, bluetoothStateChangedPublisher, scope);
  }
}
