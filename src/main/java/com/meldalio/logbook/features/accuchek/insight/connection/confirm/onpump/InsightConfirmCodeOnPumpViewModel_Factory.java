/*
 * Builds InsightConfirmCodeOnPumpViewModel objects for Dagger from seven dependency Providers held
 * in final fields. Each get() call reads every provider once and hands the results, in a fixed
 * order, to newInstance, which calls the view model constructor. create is a static route to the
 * same constructor, and newInstance lets a caller that already holds the dependencies skip the
 * providers. Apart from the providers the factory keeps no state, so whether two view models share
 * a dependency depends only on what each provider returns.
 */
package com.meldalio.logbook.features.accuchek.insight.connection.confirm.onpump;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureSync;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.pump.api.PumpControlUsage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsightConfirmCodeOnPumpViewModel_Factory implements Factory<InsightConfirmCodeOnPumpViewModel> {
  /**
   * Each provider is set once in the constructor and only read in get(); none is resolved before a
   * view model is requested.
   */
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider;

  private final Provider<EnabledFeatureSync> enabledFeatureSyncProvider;

  private final Provider<PumpControlUsage> pumpControlUsageProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<FlowCache> flowCacheProvider;

  public InsightConfirmCodeOnPumpViewModel_Factory(Provider<DeviceStore> deviceStoreProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<EnabledFeatureSync> enabledFeatureSyncProvider,
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<FlowCache> flowCacheProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.schedulerProvider = schedulerProvider;
    this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
    this.enabledFeatureSyncProvider = enabledFeatureSyncProvider;
    this.pumpControlUsageProvider = pumpControlUsageProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.flowCacheProvider = flowCacheProvider;
  }

  /**
   * Makes one new view model per call, because newInstance always uses new. An unscoped provider
   * also gives a new dependency each time, while a scoped one hands every view model the same
   * object.
   */
  @Override
  public InsightConfirmCodeOnPumpViewModel get() {
    // All seven parameter types differ, so passing arguments in the wrong order fails to compile
    // rather than swapping dependencies at run time.
    return newInstance(deviceStoreProvider.get(), schedulerProvider.get(), bluetoothStateChangedPublisherProvider.get(), enabledFeatureSyncProvider.get(), pumpControlUsageProvider.get(), viewModelScopeProvider.get(), flowCacheProvider.get());
  }

  /**
   * Works the same as calling the constructor. It stores the providers without calling get() on
   * them, so no dependency is built here.
   */
  public static InsightConfirmCodeOnPumpViewModel_Factory create(
      Provider<DeviceStore> deviceStoreProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<EnabledFeatureSync> enabledFeatureSyncProvider,
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<FlowCache> flowCacheProvider) {
    return new InsightConfirmCodeOnPumpViewModel_Factory(deviceStoreProvider, schedulerProvider, bluetoothStateChangedPublisherProvider, enabledFeatureSyncProvider, pumpControlUsageProvider, viewModelScopeProvider, flowCacheProvider);
  }

  /**
   * Passes the arguments straight to the constructor without checks, so any null given here
   * reaches the view model unchanged.
   */
  public static InsightConfirmCodeOnPumpViewModel newInstance(DeviceStore deviceStore,
      SchedulerProvider schedulerProvider,
      BluetoothStateChangedPublisher bluetoothStateChangedPublisher,
      EnabledFeatureSync enabledFeatureSync, PumpControlUsage pumpControlUsage,
      ViewModelScope viewModelScope, FlowCache flowCache) {
    return new InsightConfirmCodeOnPumpViewModel(deviceStore, schedulerProvider, bluetoothStateChangedPublisher, enabledFeatureSync, pumpControlUsage, viewModelScope, flowCache);
  }
}
