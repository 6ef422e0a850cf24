package com.meldalio.logbook.feature.pump.generic.integration.launcher;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl;

import nt.d_2;
import nt.g_2;

/**
 * Supplies DefaultPumpHubLauncher. Each get() reads all three sources and builds a new launcher.
 */
public final class DefaultPumpHubLauncher_Factory implements d_2 {
  private final g_2 pumpControlProvider;

  private final g_2 deviceStoreProvider;

  private final g_2 activityProvider;

  private DefaultPumpHubLauncher_Factory(g_2 pumpControlProvider,
      g_2 deviceStoreProvider,
      g_2 activityProvider) {
    this.pumpControlProvider = pumpControlProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public DefaultPumpHubLauncher get() {
    // The cast types must match what each source is bound to. They are checked only at run time,
    // so a mismatch throws ClassCastException on this call.
    return newInstance((PumpControl) pumpControlProvider.get(), (DeviceStore) deviceStoreProvider.get(),
        (CurrentActivityProvider) activityProvider.get());
  }

  public static DefaultPumpHubLauncher_Factory create(g_2 pumpControlProvider,
      g_2 deviceStoreProvider,
      g_2 activityProvider) {
    return new DefaultPumpHubLauncher_Factory(pumpControlProvider, deviceStoreProvider, activityProvider);
  }

  public static DefaultPumpHubLauncher newInstance(PumpControl pumpControl, DeviceStore deviceStore,
      CurrentActivityProvider activity) {
    return new DefaultPumpHubLauncher(pumpControl, deviceStore, activity);
  }
}
