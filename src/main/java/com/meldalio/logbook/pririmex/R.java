package com.meldalio.logbook.pririmex;

public final class R {

    private R() {
    }
}
