/*
 * Builds BolusDeliveryMessageMapper objects from a resource provider, a Bluetooth adapter and an
 * enable-Bluetooth action. create keeps the three Providers, get() resolves them in order, and
 * newInstance passes the values to the mapper constructor. Every call to get() returns a new
 * mapper.
 */
package com.meldalio.pumpcontrol.feature.bolus.message;

import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.pumpcontrol.feature.bolus.delivery.EnableBluetoothAction;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BolusDeliveryMessageMapper_Factory implements Factory {
  private final Provider resourceProvider;

  private final Provider bluetoothAdapterProvider;

  private final Provider enableBluetoothActionProvider;

  /**
   * The order in this constructor, in create and in newInstance is resources, adapter, action.
   * Because all three parameters are raw Providers, a mismatched order still compiles.
   */
  private BolusDeliveryMessageMapper_Factory(Provider resourceProvider,
      Provider bluetoothAdapterProvider,
      Provider enableBluetoothActionProvider) {
    this.resourceProvider = resourceProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.enableBluetoothActionProvider = enableBluetoothActionProvider;
  }

  @Override
  public BolusDeliveryMessageMapper get() {
    // The casts follow newInstance parameter order. A Provider that returns the wrong type fails here
    // with ClassCastException.
    return newInstance((ResourceProvider) resourceProvider.get(), (BluetoothAdapter) bluetoothAdapterProvider.get(), (EnableBluetoothAction) enableBluetoothActionProvider.get());
  }

  public static BolusDeliveryMessageMapper_Factory create(
      Provider resourceProvider,
      Provider bluetoothAdapterProvider,
      Provider enableBluetoothActionProvider) {
    return new BolusDeliveryMessageMapper_Factory(resourceProvider, bluetoothAdapterProvider, enableBluetoothActionProvider);
  }

  /**
   * Calls the mapper constructor without any Provider, so callers that already hold the three
   * values can build a mapper without a factory.
   */
  public static BolusDeliveryMessageMapper newInstance(ResourceProvider resourceProvider,
      BluetoothAdapter bluetoothAdapter, EnableBluetoothAction enableBluetoothAction) {
    return new BolusDeliveryMessageMapper(resourceProvider, bluetoothAdapter, enableBluetoothAction);
  }
}
