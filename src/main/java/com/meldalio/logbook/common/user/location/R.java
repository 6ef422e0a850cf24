package com.meldalio.logbook.common.user.location;

public final class R {

    private R() {
    }
}
