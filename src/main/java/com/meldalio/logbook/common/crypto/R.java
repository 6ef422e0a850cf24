package com.meldalio.logbook.common.crypto;

public final class R {

    private R() {
    }
}
