package com.meldalio.cgm.common.eventlog;

public final class R {
    private R() {
    }
}
