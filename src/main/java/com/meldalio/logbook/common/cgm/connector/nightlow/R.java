package com.meldalio.logbook.common.cgm.connector.nightlow;

public final class R {

    private R() {
    }

}
