package com.meldalio.logbook.common.cgm.cgmstopwarning;

public final class R {

    private R() {
    }

}
