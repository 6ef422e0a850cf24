package com.meldalio.logbook.common.logentry.android;

public final class R {

    private R() {
    }
}
