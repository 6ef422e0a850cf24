package com.meldalio.logbook.integration.more;

public final class R {
    private R() {
    }
}
