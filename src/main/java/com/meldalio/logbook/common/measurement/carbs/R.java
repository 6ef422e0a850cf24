package com.meldalio.logbook.common.measurement.carbs;

public final class R {
    private R() {}
}
