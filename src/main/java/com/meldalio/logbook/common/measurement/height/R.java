package com.meldalio.logbook.common.measurement.height;

public final class R {
    private R() {}
}
