package com.meldalio.logbook.integration.accuchekorder;

public final class R {
    /* Private constructor to prevent unintended instantiation */
    private R() {
    }
}
