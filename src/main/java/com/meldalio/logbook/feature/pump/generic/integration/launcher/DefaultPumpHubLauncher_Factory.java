/*
 * Builds DefaultPumpHubLauncher objects for Dagger. The factory keeps sources for pump control,
 * the device store and the current activity. Each get() fetches one value from each source in that
 * order, casts it and passes the three values to newInstance.
 */
package com.meldalio.logbook.feature.pump.generic.integration.launcher;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultPumpHubLauncher_Factory implements Factory {
  private final Provider pumpControlProvider;

  private final Provider deviceStoreProvider;

  /**
   * Although named activityProvider, its value is cast to CurrentActivityProvider and passed as
   * the launcher's activity argument. It must hold that type, or get() throws ClassCastException.
   */
  private final Provider activityProvider;

  private DefaultPumpHubLauncher_Factory(Provider pumpControlProvider,
      Provider deviceStoreProvider,
      Provider activityProvider) {
    this.pumpControlProvider = pumpControlProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public DefaultPumpHubLauncher get() {
    return newInstance((PumpControl) pumpControlProvider.get(), (DeviceStore) deviceStoreProvider.get(),
        (CurrentActivityProvider) activityProvider.get());
  }

  public static DefaultPumpHubLauncher_Factory create(Provider pumpControlProvider,
      Provider deviceStoreProvider,
      Provider activityProvider) {
    return new DefaultPumpHubLauncher_Factory(pumpControlProvider, deviceStoreProvider, activityProvider);
  }

  public static DefaultPumpHubLauncher newInstance(PumpControl pumpControl, DeviceStore deviceStore,
      CurrentActivityProvider activity) {
    return new DefaultPumpHubLauncher(pumpControl, deviceStore, activity);
  }
}
