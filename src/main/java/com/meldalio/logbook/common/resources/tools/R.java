package com.meldalio.logbook.common.resources.tools;

/** @noinspection ALL */
public final class R {
    private R() {}
}
