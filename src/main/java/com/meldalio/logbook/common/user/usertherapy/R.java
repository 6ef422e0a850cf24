package com.meldalio.logbook.common.user.usertherapy;

public final class R {
    private R() {
    }
}
