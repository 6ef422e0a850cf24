package com.meldalio.logbook.common.cgm.connector.pattern;

public final class R {

    private R() {
    }

}
