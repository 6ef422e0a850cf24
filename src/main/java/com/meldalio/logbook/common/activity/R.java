package com.meldalio.logbook.common.activity;

public final class R {
    private R() { }
}
