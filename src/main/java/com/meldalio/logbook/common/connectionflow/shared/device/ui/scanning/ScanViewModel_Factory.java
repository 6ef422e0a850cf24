/*
 * Builds ScanViewModel instances from five dependency providers: a scanner factory, a scheduler
 * provider, the Bluetooth and location state publishers and the flow cache. Construction only
 * stores the providers. Each get call resolves all five and forwards the values through
 * newInstance to the view-model constructor, so a view model is never reused.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.scanning;

import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.bluecandy.core.BluetoothStateChangedPublisher;
import com.meldalio.bluecandy.core.LocationStateChangedPublisher;
import com.meldalio.logbook.common.connectionflow.shared.device.api.FlowDeviceScannerFactory;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanViewModel_Factory implements Factory<ScanViewModel> {
  private final Provider<FlowDeviceScannerFactory> scannerFactoryProvider;

  /**
   * Holds a Provider<SchedulerProvider>, so get calls it once to obtain the SchedulerProvider that
   * the view model receives.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider;

  private final Provider<LocationStateChangedPublisher> locationStateChangedPublisherProvider;

  private final Provider<FlowCache> flowCacheProvider;

  public ScanViewModel_Factory(Provider<FlowDeviceScannerFactory> scannerFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<LocationStateChangedPublisher> locationStateChangedPublisherProvider,
      Provider<FlowCache> flowCacheProvider) {
    this.scannerFactoryProvider = scannerFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
    this.locationStateChangedPublisherProvider = locationStateChangedPublisherProvider;
    this.flowCacheProvider = flowCacheProvider;
  }

  @Override
  public ScanViewModel get() {
    // The five get calls run left to right; if the scanner factory provider throws, none of the
    // others is asked and no view model is created.
    return newInstance(scannerFactoryProvider.get(), schedulerProvider.get(), bluetoothStateChangedPublisherProvider.get(), locationStateChangedPublisherProvider.get(), flowCacheProvider.get());
  }

  /**
   * Static counterpart of the constructor; it returns a factory that wraps the same five
   * providers.
   */
  public static ScanViewModel_Factory create(
      Provider<FlowDeviceScannerFactory> scannerFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<LocationStateChangedPublisher> locationStateChangedPublisherProvider,
      Provider<FlowCache> flowCacheProvider) {
    return new ScanViewModel_Factory(scannerFactoryProvider, schedulerProvider, bluetoothStateChangedPublisherProvider, locationStateChangedPublisherProvider, flowCacheProvider);
  }

  /**
   * In this static method, schedulerProvider names the resolved SchedulerProvider parameter, not
   * the field of the same name; the caller must supply every value already resolved.
   */
  public static ScanViewModel newInstance(FlowDeviceScannerFactory scannerFactory,
      SchedulerProvider schedulerProvider,
      BluetoothStateChangedPublisher bluetoothStateChangedPublisher,
      LocationStateChangedPublisher locationStateChangedPublisher, FlowCache flowCache) {
    return new ScanViewModel(scannerFactory, schedulerProvider, bluetoothStateChangedPublisher, locationStateChangedPublisher, flowCache);
  }
}
