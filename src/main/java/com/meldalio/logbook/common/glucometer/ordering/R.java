package com.meldalio.logbook.common.glucometer.ordering;

public final class R {
    private R() {
    }
}
