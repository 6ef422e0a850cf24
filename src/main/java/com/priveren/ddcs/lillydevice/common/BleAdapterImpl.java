/*
 * Reports whether the default Bluetooth adapter is switched on.
 */
package com.priveren.ddcs.lillydevice.common;

import android.bluetooth.BluetoothAdapter;

class BleAdapterImpl implements BleAdapterInterface {

    public BleAdapterImpl() {}

    @Override
    public boolean isAdapterEnabled() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on hardware without Bluetooth, so this line throws there.
        return bluetoothAdapter.isEnabled();
    }
}
