/*
 * For each BluetoothGattCharacteristic, asks the RxBleConnection captured at construction to set
 * up notifications on it and returns what setupNotification gives, which in RxAndroidBle is an
 * Observable that emits an Observable of notified byte arrays.
 */
package com.priveren.ddcs.lillydevice.common;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.functions.Function;

final class LillyBleDeviceSetupNotificationFunction implements Function {
    private final RxBleConnection connection;

    LillyBleDeviceSetupNotificationFunction(RxBleConnection connection) {
        this.connection = connection;
    }

    @Override
    public Object apply(Object characteristic) {
        return connection.setupNotification((BluetoothGattCharacteristic)characteristic);
    }
}
