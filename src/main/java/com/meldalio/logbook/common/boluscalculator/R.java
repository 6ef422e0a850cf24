package com.meldalio.logbook.common.boluscalculator;

public final class R {

    private R() {}
}
