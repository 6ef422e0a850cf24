package com.meldalio.logbook.integration.glucosebluetoothimport;

public final class R {
    private R() {
    }
}
