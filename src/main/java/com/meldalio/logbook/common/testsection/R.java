package com.meldalio.logbook.common.testsection;

public final class R {

    private R() {
    }
}
