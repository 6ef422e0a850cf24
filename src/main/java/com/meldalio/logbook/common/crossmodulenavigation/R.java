package com.meldalio.logbook.common.crossmodulenavigation;

public final class R {

    private R() {
    }
}
