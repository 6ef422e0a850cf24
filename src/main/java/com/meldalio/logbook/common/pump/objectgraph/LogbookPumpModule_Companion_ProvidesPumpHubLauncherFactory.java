/*
 * Produces a PumpHubLauncher from the current activity provider, the connected pump store and pump
 * control by delegating to LogbookPumpModule.Companion.providesPumpHubLauncher. The three
 * providers are kept as fields and resolved only when get() runs, then handed to the static
 * method. That method can also be used with instances already at hand.
 */
package com.meldalio.logbook.common.pump.objectgraph;

import com.meldalio.logbook.common.devicestore.pump.ConnectedPumpStore;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.pump.PumpHubLauncher;
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogbookPumpModule_Companion_ProvidesPumpHubLauncherFactory implements Factory<PumpHubLauncher> {
  private final Provider<CurrentActivityProvider> activityProvider;

  private final Provider<ConnectedPumpStore> connectedPumpStoreProvider;

  private final Provider<PumpControl> pumpControlProvider;

  public LogbookPumpModule_Companion_ProvidesPumpHubLauncherFactory(
      Provider<CurrentActivityProvider> activityProvider,
      Provider<ConnectedPumpStore> connectedPumpStoreProvider,
      Provider<PumpControl> pumpControlProvider) {
    this.activityProvider = activityProvider;
    this.connectedPumpStoreProvider = connectedPumpStoreProvider;
    this.pumpControlProvider = pumpControlProvider;
  }

  @Override
  public PumpHubLauncher get() {
    // The CurrentActivityProvider itself is resolved and passed, not an activity, and each call
    // builds a new launcher through the module without keeping the previous one.
    return providesPumpHubLauncher(activityProvider.get(), connectedPumpStoreProvider.get(), pumpControlProvider.get());
  }

  public static LogbookPumpModule_Companion_ProvidesPumpHubLauncherFactory create(
      Provider<CurrentActivityProvider> activityProvider,
      Provider<ConnectedPumpStore> connectedPumpStoreProvider,
      Provider<PumpControl> pumpControlProvider) {
    return new LogbookPumpModule_Companion_ProvidesPumpHubLauncherFactory(activityProvider, connectedPumpStoreProvider, pumpControlProvider);
  }

  public static PumpHubLauncher providesPumpHubLauncher(CurrentActivityProvider activity,
      ConnectedPumpStore connectedPumpStore, PumpControl pumpControl) {
    // Rejects a null result with a NullPointerException, so get() never hands out a null launcher.
    return Preconditions.checkNotNullFromProvides(LogbookPumpModule.Companion.providesPumpHubLauncher(activity, connectedPumpStore, pumpControl));
  }
}
