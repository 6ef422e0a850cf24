/*
 * Yields PairedBluetoothDevices for the object graph by forwarding to
 * BluecandyModule.providesPairedBluetoothDevices with an integration object pulled from a
 * Provider. create() and the constructor only store references, and the module method does not run
 * until get() is called.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.bluecandy.android.bonding.PairedBluetoothDevices;
import com.meldalio.bluecandy.init.BluecandyIntegration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluecandyModule_ProvidesPairedBluetoothDevicesFactory implements Factory<PairedBluetoothDevices> {
  private final BluecandyModule module;

  private final Provider<BluecandyIntegration> bluecandyIntegrationProvider;

  public BluecandyModule_ProvidesPairedBluetoothDevicesFactory(BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    this.module = module;
    this.bluecandyIntegrationProvider = bluecandyIntegrationProvider;
  }

  @Override
  public PairedBluetoothDevices get() {
    // The integration is fetched from its Provider on each call rather than at construction, so
    // building this factory does not require that dependency to exist yet.
    return providesPairedBluetoothDevices(module, bluecandyIntegrationProvider.get());
  }

  public static BluecandyModule_ProvidesPairedBluetoothDevicesFactory create(
      BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    return new BluecandyModule_ProvidesPairedBluetoothDevicesFactory(module, bluecandyIntegrationProvider);
  }

  public static PairedBluetoothDevices providesPairedBluetoothDevices(BluecandyModule instance,
      BluecandyIntegration bluecandyIntegration) {
    return Preconditions.checkNotNullFromProvides(instance.providesPairedBluetoothDevices(bluecandyIntegration));
  }
}
