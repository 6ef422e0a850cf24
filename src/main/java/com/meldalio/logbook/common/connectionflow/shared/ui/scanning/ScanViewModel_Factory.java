/*
 * Builds ScanViewModel instances for Dagger. It holds one Provider per constructor dependency, and
 * each get() pulls a value from every provider and passes them to newInstance, which calls the
 * ScanViewModel constructor. The constructor is private, so the factory itself is obtained through
 * the static create.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.scanning;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import com.meldalio.bluecandy.api.LocationStateChangedPublisher;
import com.meldalio.logbook.common.connectionflow.shared.api.FlowDeviceScannerFactory;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScanViewModel_Factory implements Factory<ScanViewModel> {
  private final Provider<FlowDeviceScannerFactory> scannerFactoryProvider;

  private final Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider;

  private final Provider<LocationStateChangedPublisher> locationStateChangedPublisherProvider;

  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private ScanViewModel_Factory(Provider<FlowDeviceScannerFactory> scannerFactoryProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<LocationStateChangedPublisher> locationStateChangedPublisherProvider,
      Provider<FlowCache> flowCacheProvider, Provider<ViewModelScope> viewModelScopeProvider) {
    this.scannerFactoryProvider = scannerFactoryProvider;
    this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
    this.locationStateChangedPublisherProvider = locationStateChangedPublisherProvider;
    this.flowCacheProvider = flowCacheProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  /**
   * Calls each provider's get() once per call, in constructor-argument order, and makes a new
   * ScanViewModel every time, so this factory never reuses a view model. Whether the dependencies
   * are shared is up to the providers.
   */
  @Override
  public ScanViewModel get() {
    return newInstance(scannerFactoryProvider.get(), bluetoothStateChangedPublisherProvider.get(), locationStateChangedPublisherProvider.get(), flowCacheProvider.get(), viewModelScopeProvider.get());
  }

  /**
   * The only way to build the factory. The providers are stored as given with no null checks, so a
   * null provider fails only later, at get().
   */
  public static ScanViewModel_Factory create(
      Provider<FlowDeviceScannerFactory> scannerFactoryProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<LocationStateChangedPublisher> locationStateChangedPublisherProvider,
      Provider<FlowCache> flowCacheProvider, Provider<ViewModelScope> viewModelScopeProvider) {
    return new ScanViewModel_Factory(scannerFactoryProvider, bluetoothStateChangedPublisherProvider, locationStateChangedPublisherProvider, flowCacheProvider, viewModelScopeProvider);
  }

  /**
   * Builds the view model from ready values without touching any provider, passing them straight
   * to the ScanViewModel constructor in the same order.
   */
  public static ScanViewModel newInstance(FlowDeviceScannerFactory scannerFactory,
      BluetoothStateChangedPublisher bluetoothStateChangedPublisher,
      LocationStateChangedPublisher locationStateChangedPublisher, FlowCache flowCache,
      ViewModelScope viewModelScope) {
    return new ScanViewModel(scannerFactory, bluetoothStateChangedPublisher, locationStateChangedPublisher, flowCache, viewModelScope);
  }
}
