package com.meldalio.logbook.common.targetrange;

public final class R {
    private R() {
    }
}
