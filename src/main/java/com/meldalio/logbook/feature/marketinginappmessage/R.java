package com.meldalio.logbook.feature.marketinginappmessage;

public final class R {
    private R() {
    }
}
