/*
 * Supplies DeviceOverviewViewModel through Dagger's Factory contract. create keeps providers for
 * the view model scope, time formatter, pro icon visibility, device store and flow cache; get
 * resolves them and forwards the values to newInstance, which calls the constructor. It shares its
 * first four dependencies with DeviceOverviewViewModelV2_Factory but takes a FlowCache last, the
 * same type DeviceOverviewView_MembersInjector sets on DeviceOverviewView.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.overview;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.connectionflow.shared.ProIconVisibility;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceOverviewViewModel_Factory implements Factory<DeviceOverviewViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<ProIconVisibility> proIconVisibilityProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  /**
   * Fifth and last constructor argument; taking a FlowCache here instead of destination args is
   * what separates this view model's inputs from DeviceOverviewViewModelV2's.
   */
  private final Provider<FlowCache> flowCacheProvider;

  private DeviceOverviewViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<ProIconVisibility> proIconVisibilityProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<FlowCache> flowCacheProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.proIconVisibilityProvider = proIconVisibilityProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.flowCacheProvider = flowCacheProvider;
  }

  @Override
  public DeviceOverviewViewModel get() {
    // A new view model is built on every get, with each provider queried once in scope, formatter,
    // visibility, store, cache order.
    return newInstance(viewModelScopeProvider.get(), timeFormatterProvider.get(), proIconVisibilityProvider.get(), deviceStoreProvider.get(), flowCacheProvider.get());
  }

  public static DeviceOverviewViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<ProIconVisibility> proIconVisibilityProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<FlowCache> flowCacheProvider) {
    return new DeviceOverviewViewModel_Factory(viewModelScopeProvider, timeFormatterProvider, proIconVisibilityProvider, deviceStoreProvider, flowCacheProvider);
  }

  public static DeviceOverviewViewModel newInstance(ViewModelScope viewModelScope,
      TimeFormatter timeFormatter, ProIconVisibility proIconVisibility,
      DeviceStore deviceStore, FlowCache flowCache) {
    return new DeviceOverviewViewModel(viewModelScope, timeFormatter, proIconVisibility, deviceStore, flowCache);
  }
}
