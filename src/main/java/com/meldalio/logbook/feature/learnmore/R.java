package com.meldalio.logbook.feature.learnmore;

public final class R {
    private R() {}
}
