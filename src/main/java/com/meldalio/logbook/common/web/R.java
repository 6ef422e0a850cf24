package com.meldalio.logbook.common.web;

public final class R {
    private R() {
    }
}
