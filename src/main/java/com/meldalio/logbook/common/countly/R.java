package com.meldalio.logbook.common.countly;

public final class R {

    private R() {
    }
}
