/*
 * Creates BackgroundScanAppActivationListener objects for Dagger from providers of the background
 * import service, a background scan controller and a saved-device store connection binding. get
 * resolves the three providers and passes the values to newInstance, which calls the constructor.
 * create only wraps the providers, and every get call yields a new listener.
 */
package com.meldalio.logbook.bluetooth.backgroundsync;

import com.meldalio.dataconnections.saveddevice.SavedDeviceStoreConnectionBinding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackgroundScanAppActivationListener_Factory implements Factory<BackgroundScanAppActivationListener> {
  /**
   * This is the type that BackgroundImportService_Factory builds. Whether this listener shares one
   * service with other users depends on how this provider is scoped, not on this factory.
   */
  private final Provider<BackgroundImportService> backgroundImportServiceProvider;

  private final Provider<BackgroundScanController> backgroundScanControllerProvider;

  private final Provider<SavedDeviceStoreConnectionBinding> savedDeviceStoreConnectionBindingProvider;

  public BackgroundScanAppActivationListener_Factory(
      Provider<BackgroundImportService> backgroundImportServiceProvider,
      Provider<BackgroundScanController> backgroundScanControllerProvider,
      Provider<SavedDeviceStoreConnectionBinding> savedDeviceStoreConnectionBindingProvider) {
    this.backgroundImportServiceProvider = backgroundImportServiceProvider;
    this.backgroundScanControllerProvider = backgroundScanControllerProvider;
    this.savedDeviceStoreConnectionBindingProvider = savedDeviceStoreConnectionBindingProvider;
  }

  @Override
  public BackgroundScanAppActivationListener get() {
    // Resolves the import service first, then the scan controller, then the binding. A provider
    // that throws prevents the later ones from being called.
    return newInstance(backgroundImportServiceProvider.get(), backgroundScanControllerProvider.get(), savedDeviceStoreConnectionBindingProvider.get());
  }

  public static BackgroundScanAppActivationListener_Factory create(
      Provider<BackgroundImportService> backgroundImportServiceProvider,
      Provider<BackgroundScanController> backgroundScanControllerProvider,
      Provider<SavedDeviceStoreConnectionBinding> savedDeviceStoreConnectionBindingProvider) {
    return new BackgroundScanAppActivationListener_Factory(backgroundImportServiceProvider, backgroundScanControllerProvider, savedDeviceStoreConnectionBindingProvider);
  }

  public static BackgroundScanAppActivationListener newInstance(
      BackgroundImportService backgroundImportService,
      BackgroundScanController backgroundScanController,
      SavedDeviceStoreConnectionBinding savedDeviceStoreConnectionBinding) {
    return new BackgroundScanAppActivationListener(backgroundImportService, backgroundScanController, savedDeviceStoreConnectionBinding);
  }
}
