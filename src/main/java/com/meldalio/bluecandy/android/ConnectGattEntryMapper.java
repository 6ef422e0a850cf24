package com.meldalio.bluecandy.android;

import functions.OneArgFunction;

import java.util.Map;

public final class ConnectGattEntryMapper implements OneArgFunction {
    @Override // functions.OneArgFunction
    public final Object invoke(Object obj) {
        return AndroidBluetoothDevice$connectGatt$3.a((Map.Entry) obj);
    }
}
