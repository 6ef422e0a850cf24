/*
 * Supplies a DeviceConnectionManager to Dagger. The factory asks BluecandyModule to derive the
 * manager from a BluecandyIntegration. Each get() resolves the integration from its provider, then
 * passes it with the stored module to the static providesDeviceConnectionManager. That method
 * null-checks the manager.
 */
package com.meldalio.logbook.product.di.shared;

import com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnectionManager;
import com.meldalio.bluecandy.init.BluecandyIntegration;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class BluecandyModule_ProvidesDeviceConnectionManagerFactory implements Factory<DeviceConnectionManager> {
  private final BluecandyModule module;

  /**
   * Queried once per get() for the integration the manager is derived from.
   */
  private final Provider<BluecandyIntegration> bluecandyIntegrationProvider;

  private BluecandyModule_ProvidesDeviceConnectionManagerFactory(BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    this.module = module;
    this.bluecandyIntegrationProvider = bluecandyIntegrationProvider;
  }

  @Override
  public DeviceConnectionManager get() {
    // Repeats the full lookup on every call; reuse of one manager depends on the module or on a
    // wrapper outside this factory.
    return providesDeviceConnectionManager(module, bluecandyIntegrationProvider.get());
  }

  public static BluecandyModule_ProvidesDeviceConnectionManagerFactory create(BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    return new BluecandyModule_ProvidesDeviceConnectionManagerFactory(module, bluecandyIntegrationProvider);
  }

  /**
   * Calls {@link BluecandyModule#providesDeviceConnectionManager(BluecandyIntegration)} and checks the result for null.
   */
  public static DeviceConnectionManager providesDeviceConnectionManager(
      BluecandyModule instance, BluecandyIntegration bluecandyIntegration) {
    DeviceConnectionManager manager = instance.providesDeviceConnectionManager(bluecandyIntegration);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNull(manager);
    return manager;
  }
}
