/*
 * Creates DeviceOverviewViewModelV2 instances for Dagger from five providers: view model scope,
 * time formatter, pro icon visibility, device store and navigation args for DeviceOverviewViewV2.
 * create only stores the providers; each get call resolves all five and passes the results to
 * newInstance, which invokes the view model constructor. Where DeviceOverviewViewModel_Factory
 * takes a flow cache in the last position, this factory takes destination args.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.overview;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.connectionflow.shared.ProIconVisibility;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceOverviewViewModelV2_Factory implements Factory<DeviceOverviewViewModelV2> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<ProIconVisibility> proIconVisibilityProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  /**
   * Carries DeviceOverviewViewV2.Args, the same args type that
   * DeviceOverviewViewV2_MembersInjector writes into the V2 view.
   */
  private final Provider<DestinationArgsProvider<DeviceOverviewViewV2.Args>> destinationArgsProvider;

  private DeviceOverviewViewModelV2_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<ProIconVisibility> proIconVisibilityProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<DestinationArgsProvider<DeviceOverviewViewV2.Args>> destinationArgsProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.proIconVisibilityProvider = proIconVisibilityProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.destinationArgsProvider = destinationArgsProvider;
  }

  @Override
  public DeviceOverviewViewModelV2 get() {
    // Providers are resolved on every call in the constructor's parameter order, so each get
    // yields a new view model rather than a cached one.
    return newInstance(viewModelScopeProvider.get(), timeFormatterProvider.get(), proIconVisibilityProvider.get(), deviceStoreProvider.get(), destinationArgsProvider.get());
  }

  public static DeviceOverviewViewModelV2_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<ProIconVisibility> proIconVisibilityProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<DestinationArgsProvider<DeviceOverviewViewV2.Args>> destinationArgsProvider) {
    return new DeviceOverviewViewModelV2_Factory(viewModelScopeProvider, timeFormatterProvider, proIconVisibilityProvider, deviceStoreProvider, destinationArgsProvider);
  }

  /**
   * Static entry that skips the providers; callers pass already resolved values in the order the
   * constructor expects.
   */
  public static DeviceOverviewViewModelV2 newInstance(ViewModelScope viewModelScope,
      TimeFormatter timeFormatter, ProIconVisibility proIconVisibility,
      DeviceStore deviceStore, DestinationArgsProvider<DeviceOverviewViewV2.Args> destinationArgsProvider) {
    return new DeviceOverviewViewModelV2(viewModelScope, timeFormatter, proIconVisibility, deviceStore, destinationArgsProvider);
  }
}
