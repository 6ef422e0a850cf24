/*
 * Supplies LeDevices by calling providesLeDevices on a stored HardwareModule instance. It passes a
 * Bluetooth adapter and the active hardware devices, both fetched from providers on each get()
 * call.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.hardware.deviceactivation.ActiveHardwareDevices;
import com.meldalio.logbook.hardware.glucometers.GlucometerBluetoothAdapter;
import com.meldalio.logbook.hardware.glucometers.LeDevices;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HardwareModule_ProvidesLeDevicesFactory implements Factory<LeDevices> {
  /**
   * providesLeDevices is an instance method, so the factory must hold the module object passed in
   * at construction.
   */
  private final HardwareModule module;

  private final Provider<GlucometerBluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<ActiveHardwareDevices> activeHardwareDevicesProvider;

  public HardwareModule_ProvidesLeDevicesFactory(
      HardwareModule module,
      Provider<GlucometerBluetoothAdapter> bluetoothAdapterProvider,
      Provider<ActiveHardwareDevices> activeHardwareDevicesProvider) {
    assert module != null;
    this.module = module;
    assert bluetoothAdapterProvider != null;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    assert activeHardwareDevicesProvider != null;
    this.activeHardwareDevicesProvider = activeHardwareDevicesProvider;
  }

  @Override
  public LeDevices get() {
    // The adapter is resolved before the active devices. A fresh pair is fetched and the module
    // method is called again every time get() runs.
    LeDevices provided = module.providesLeDevices(bluetoothAdapterProvider.get(), activeHardwareDevicesProvider.get());
    // A null result is rejected with a NullPointerException rather than returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LeDevices> create(
      HardwareModule module,
      Provider<GlucometerBluetoothAdapter> bluetoothAdapterProvider,
      Provider<ActiveHardwareDevices> activeHardwareDevicesProvider) {  
    return new HardwareModule_ProvidesLeDevicesFactory(module, bluetoothAdapterProvider, activeHardwareDevicesProvider);
  }
}
