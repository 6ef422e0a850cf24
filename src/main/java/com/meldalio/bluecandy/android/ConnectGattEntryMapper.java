/*
 * A one-argument Kotlin function that casts its input to Map.Entry and returns the result of
 * AndroidBluetoothDevice$connectGatt$3.a.
 */
package com.meldalio.bluecandy.android;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class ConnectGattEntryMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return AndroidBluetoothDevice$connectGatt$3.a((Map.Entry) obj);
    }
}
