package com.meldalio.bluecandy.android.gatt.server;

import cv.a_2;

public final class ConnectionStateChangeSupplier implements a_2 {
    @Override
    public final Object invoke() {
        // Holds no state, so every call delegates to the same static provide.
        return AndroidGattServerCallback$onConnectionStateChange$1.provide();
    }
}
