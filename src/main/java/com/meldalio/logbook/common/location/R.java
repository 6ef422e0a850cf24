package com.meldalio.logbook.common.location;

public final class R {

    private R() {
    }
}
