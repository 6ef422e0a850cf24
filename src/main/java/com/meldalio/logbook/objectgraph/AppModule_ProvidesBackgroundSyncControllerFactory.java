/*
 * Produces the BackgroundScanController by asking the stored AppModule to build it from a
 * DeviceStore and a BackgroundLeScanner. Each get resolves both providers and passes them, with
 * the module, to providesBackgroundSyncController, which rejects a null result. Nothing is cached
 * between calls.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.bluecandy.api.scanning.BackgroundLeScanner;
import com.meldalio.logbook.bluetooth.backgroundsync.BackgroundScanController;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesBackgroundSyncControllerFactory implements Factory<BackgroundScanController> {
  private final AppModule module;

  private final Provider<DeviceStore> deviceStoreProvider;

  /**
   * Resolved only inside get, so the scanner is not requested while the factory is being wired.
   */
  private final Provider<BackgroundLeScanner> scannerProvider;

  public AppModule_ProvidesBackgroundSyncControllerFactory(AppModule module,
      Provider<DeviceStore> deviceStoreProvider, Provider<BackgroundLeScanner> scannerProvider) {
    this.module = module;
    this.deviceStoreProvider = deviceStoreProvider;
    this.scannerProvider = scannerProvider;
  }

  @Override
  public BackgroundScanController get() {
    // The device store provider is asked before the scanner provider, following the argument
    // order.
    return providesBackgroundSyncController(module, deviceStoreProvider.get(), scannerProvider.get());
  }

  public static AppModule_ProvidesBackgroundSyncControllerFactory create(AppModule module,
      Provider<DeviceStore> deviceStoreProvider, Provider<BackgroundLeScanner> scannerProvider) {
    return new AppModule_ProvidesBackgroundSyncControllerFactory(module, deviceStoreProvider, scannerProvider);
  }

  public static BackgroundScanController providesBackgroundSyncController(AppModule instance,
      DeviceStore deviceStore, BackgroundLeScanner scanner) {
    // Throws a NullPointerException if the module method returns null; otherwise the controller
    // passes through as built.
    return Preconditions.checkNotNullFromProvides(instance.providesBackgroundSyncController(deviceStore, scanner));
  }
}
