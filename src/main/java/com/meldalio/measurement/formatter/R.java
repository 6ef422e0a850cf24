package com.meldalio.measurement.formatter;

public final class R {
    private R() {
    }
}
