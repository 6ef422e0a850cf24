/*
 * Supplies PairedBluetoothDevices to Dagger by having BluecandyModule derive it from a
 * BluecandyIntegration. Each get() resolves the integration from its provider. It then hands the
 * integration, with the stored module, to the static providesPairedBluetoothDevices, which
 * null-checks the result.
 */
package com.meldalio.logbook.product.di.shared;

import com.meldalio.bluecandy.android.bonding.PairedBluetoothDevices;
import com.meldalio.bluecandy.init.BluecandyIntegration;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class BluecandyModule_ProvidesPairedBluetoothDevicesFactory implements Factory<PairedBluetoothDevices> {
  private final BluecandyModule module;

  /**
   * Provider of the integration the paired-device source is derived from; it is queried per get().
   */
  private final Provider<BluecandyIntegration> bluecandyIntegrationProvider;

  private BluecandyModule_ProvidesPairedBluetoothDevicesFactory(BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    this.module = module;
    this.bluecandyIntegrationProvider = bluecandyIntegrationProvider;
  }

  @Override
  public PairedBluetoothDevices get() {
    // The integration is resolved first; if that throws, the module method is never reached.
    return providesPairedBluetoothDevices(module, bluecandyIntegrationProvider.get());
  }

  public static BluecandyModule_ProvidesPairedBluetoothDevicesFactory create(BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    // Returns a new factory per call; the constructor it uses is private.
    return new BluecandyModule_ProvidesPairedBluetoothDevicesFactory(module, bluecandyIntegrationProvider);
  }

  /**
   * Calls {@link BluecandyModule#providesPairedBluetoothDevices(BluecandyIntegration)} and checks the result for null.
   */
  public static PairedBluetoothDevices providesPairedBluetoothDevices(BluecandyModule instance,
      BluecandyIntegration bluecandyIntegration) {
    PairedBluetoothDevices devices = instance.providesPairedBluetoothDevices(bluecandyIntegration);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNull(devices);
    return devices;
  }
}
