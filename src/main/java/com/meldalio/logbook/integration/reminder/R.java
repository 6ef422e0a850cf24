package com.meldalio.logbook.integration.reminder;

public final class R {
    private R() {
    }
}
