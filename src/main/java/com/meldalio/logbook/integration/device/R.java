package com.meldalio.logbook.integration.device;

public final class R {
    private R() {}
}
