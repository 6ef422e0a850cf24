package com.meldalio.logbook.integration.blockingscreen;

public final class R {
    /* Private constructor to prevent unintended instantiation */
    private R() {
    }
}
