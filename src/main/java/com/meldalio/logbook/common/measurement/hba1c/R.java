package com.meldalio.logbook.common.measurement.hba1c;

public final class R {
    private R() {}
}
