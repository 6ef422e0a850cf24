package com.meldalio.logbook.common.device.nfc;

public final class R {
    private R() {
    }
}
