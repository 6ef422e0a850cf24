/*
 * Supplies a DeviceConnectionManager taken from a BluecandyIntegration by
 * BluecandyModule.providesDeviceConnectionManager. The integration is resolved from its provider
 * only when get() runs, and the static method holds the single call into the module together with
 * its null check.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnectionManager;
import com.meldalio.bluecandy.init.BluecandyIntegration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluecandyModule_ProvidesDeviceConnectionManagerFactory implements Factory<DeviceConnectionManager> {
  private final BluecandyModule module;

  private final Provider<BluecandyIntegration> bluecandyIntegrationProvider;

  public BluecandyModule_ProvidesDeviceConnectionManagerFactory(BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    this.module = module;
    this.bluecandyIntegrationProvider = bluecandyIntegrationProvider;
  }

  @Override
  public DeviceConnectionManager get() {
    // Repeated calls each fetch an integration and ask the module again; whether they yield the
    // same manager depends on the module and on how the integration provider is scoped.
    return providesDeviceConnectionManager(module, bluecandyIntegrationProvider.get());
  }

  public static BluecandyModule_ProvidesDeviceConnectionManagerFactory create(
      BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    return new BluecandyModule_ProvidesDeviceConnectionManagerFactory(module, bluecandyIntegrationProvider);
  }

  public static DeviceConnectionManager providesDeviceConnectionManager(BluecandyModule module,
      BluecandyIntegration bluecandyIntegration) {
    return Preconditions.checkNotNullFromProvides(module.providesDeviceConnectionManager(bluecandyIntegration));
  }
}
