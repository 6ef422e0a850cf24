package com.meldalio.logbook.common.measurement.weight;

public final class R {
    private R() {}
}
