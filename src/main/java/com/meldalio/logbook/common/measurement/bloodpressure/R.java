package com.meldalio.logbook.common.measurement.bloodpressure;

public final class R {
    private R() {}
}
