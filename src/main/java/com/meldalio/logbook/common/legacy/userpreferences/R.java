package com.meldalio.logbook.common.legacy.userpreferences;

public final class R {

    private R() { }
}
