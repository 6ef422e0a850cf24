/*
 * Produces a BluetoothErrorReporter by gathering a CurrentDateProvider, a DeviceConnectionManager
 * and a DispatcherProvider and passing them to HardwareModule.providesBluetoothErrorReporter.
 * Instances come from the static create method. Each get() resolves all three inputs and calls the
 * module method anew, holding no result between calls. The static providesBluetoothErrorReporter
 * does the same for callers that already have the three objects.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnectionManager;
import com.meldalio.logbook.common.time.CurrentDateProvider;
import com.meldalio.logbook.dataimport.BluetoothErrorReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HardwareModule_ProvidesBluetoothErrorReporterFactory implements Factory<BluetoothErrorReporter> {
  // The providing method is called on this HardwareModule instance, so the factory must keep that
  // instance for every later get().
  private final HardwareModule module;

  private final Provider<CurrentDateProvider> currentDateProvider;

  private final Provider<DeviceConnectionManager> deviceConnectionManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public HardwareModule_ProvidesBluetoothErrorReporterFactory(HardwareModule module,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.currentDateProvider = currentDateProvider;
    this.deviceConnectionManagerProvider = deviceConnectionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BluetoothErrorReporter get() {
    // The three providers are queried left to right in parameter order, and one that throws stops
    // the call before the module method runs.
    return providesBluetoothErrorReporter(module, currentDateProvider.get(), deviceConnectionManagerProvider.get(), dispatcherProvider.get());
  }

  public static HardwareModule_ProvidesBluetoothErrorReporterFactory create(HardwareModule module,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new HardwareModule_ProvidesBluetoothErrorReporterFactory(module, currentDateProvider, deviceConnectionManagerProvider, dispatcherProvider);
  }

  public static BluetoothErrorReporter providesBluetoothErrorReporter(HardwareModule module,
      CurrentDateProvider currentDateProvider,
      DeviceConnectionManager deviceConnectionManager, DispatcherProvider dispatcherProvider) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // reporter.
    return Preconditions.checkNotNullFromProvides(module.providesBluetoothErrorReporter(currentDateProvider, deviceConnectionManager, dispatcherProvider));
  }
}
