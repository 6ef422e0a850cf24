package com.meldalio.logbook.common.device.bluetooth;

public final class R {
    private R() {
    }
}
