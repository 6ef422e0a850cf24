package com.meldalio.logbook.common.historysyncstorage;

public final class R {
    private R() {
    }
}
