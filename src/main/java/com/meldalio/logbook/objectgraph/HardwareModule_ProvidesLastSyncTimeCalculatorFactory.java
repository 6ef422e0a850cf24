/*
 * Exposes DefaultDeviceSyncTimeUpdater as the DeviceSyncTimeUpdater interface. It passes the
 * concrete updater, resolved from its provider, to the hardware module's
 * providesLastSyncTimeCalculator method and null-checks the result before returning it.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.funnels.api.DeviceSyncTimeUpdater;
import com.meldalio.logbook.dataimport.DefaultDeviceSyncTimeUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HardwareModule_ProvidesLastSyncTimeCalculatorFactory implements Factory<DeviceSyncTimeUpdater> {
  private final HardwareModule module;

  /**
   * Provider of the concrete updater; it is resolved once per get(), not at construction.
   */
  private final Provider<DefaultDeviceSyncTimeUpdater> syncCalculatorProvider;

  public HardwareModule_ProvidesLastSyncTimeCalculatorFactory(HardwareModule module,
      Provider<DefaultDeviceSyncTimeUpdater> syncCalculatorProvider) {
    this.module = module;
    this.syncCalculatorProvider = syncCalculatorProvider;
  }

  @Override
  public DeviceSyncTimeUpdater get() {
    return providesLastSyncTimeCalculator(module, syncCalculatorProvider.get());
  }

  public static HardwareModule_ProvidesLastSyncTimeCalculatorFactory create(HardwareModule module,
      Provider<DefaultDeviceSyncTimeUpdater> syncCalculatorProvider) {
    return new HardwareModule_ProvidesLastSyncTimeCalculatorFactory(module, syncCalculatorProvider);
  }

  public static DeviceSyncTimeUpdater providesLastSyncTimeCalculator(HardwareModule instance,
      DefaultDeviceSyncTimeUpdater syncCalculator) {
    // Whatever the module returns for the concrete updater becomes the interface binding; a null
    // return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLastSyncTimeCalculator(syncCalculator));
  }
}
