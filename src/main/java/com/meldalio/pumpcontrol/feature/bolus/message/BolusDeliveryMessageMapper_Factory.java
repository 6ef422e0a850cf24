package com.meldalio.pumpcontrol.feature.bolus.message;

import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.pumpcontrol.feature.bolus.delivery.EnableBluetoothAction;
import com.meldalio.resources.tools.ResourceProvider;

import nt.d_2;
import nt.g_2;

/**
 * Each get() constructs a new BolusDeliveryMessageMapper from the resource provider, the Bluetooth
 * adapter and the enable-Bluetooth action.
 */
public final class BolusDeliveryMessageMapper_Factory implements d_2 {
  private final g_2 resourceProvider;

  private final g_2 bluetoothAdapterProvider;

  private final g_2 enableBluetoothActionProvider;

  private BolusDeliveryMessageMapper_Factory(g_2 resourceProvider,
      g_2 bluetoothAdapterProvider,
      g_2 enableBluetoothActionProvider) {
    this.resourceProvider = resourceProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.enableBluetoothActionProvider = enableBluetoothActionProvider;
  }

  @Override
  public BolusDeliveryMessageMapper get() {
    // The casts follow newInstance parameter order. A g_2 that returns the wrong type fails here
    // with ClassCastException.
    return newInstance((ResourceProvider) resourceProvider.get(), (BluetoothAdapter) bluetoothAdapterProvider.get(), (EnableBluetoothAction) enableBluetoothActionProvider.get());
  }

  /**
   * Arguments are stored as given and not checked for null. A null one fails only when get() is
   * called.
   */
  public static BolusDeliveryMessageMapper_Factory create(
      g_2 resourceProvider,
      g_2 bluetoothAdapterProvider,
      g_2 enableBluetoothActionProvider) {
    return new BolusDeliveryMessageMapper_Factory(resourceProvider, bluetoothAdapterProvider, enableBluetoothActionProvider);
  }

  public static BolusDeliveryMessageMapper newInstance(ResourceProvider resourceProvider,
      BluetoothAdapter bluetoothAdapter, EnableBluetoothAction enableBluetoothAction) {
    return new BolusDeliveryMessageMapper(resourceProvider, bluetoothAdapter, enableBluetoothAction);
  }
}
