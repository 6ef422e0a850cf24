package com.meldalio.logbook.common.deeplink;

public final class R {
    private R() {
    }
}
