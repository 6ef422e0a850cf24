package com.meldalio.logbook.common.time.android;

public final class R {

    private R() {
    }
}
