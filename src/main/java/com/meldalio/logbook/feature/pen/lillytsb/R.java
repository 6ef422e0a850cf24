package com.meldalio.logbook.feature.pen.lillytsb;

public final class R {
    private R() {
    }
}
