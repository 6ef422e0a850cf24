package com.meldalio.logbook.feature.connectionlist;

public final class R {

    private R() {
    }
}
