package com.meldalio.logbook.common.connectedservice;

public final class R {
    private R() {
    }
}
