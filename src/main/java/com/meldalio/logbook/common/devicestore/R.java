package com.meldalio.logbook.common.devicestore;

public final class R {
    private R() {
    }
}
