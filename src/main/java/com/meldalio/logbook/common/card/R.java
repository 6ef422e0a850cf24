package com.meldalio.logbook.common.card;

public final class R {

    private R() {
    }

}
