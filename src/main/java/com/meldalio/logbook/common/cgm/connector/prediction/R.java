package com.meldalio.logbook.common.cgm.connector.prediction;

public final class R {

    private R() {
    }

}
