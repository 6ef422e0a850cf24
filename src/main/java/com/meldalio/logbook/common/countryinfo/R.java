package com.meldalio.logbook.common.countryinfo;

public final class R {

    private R() {
    }
}
