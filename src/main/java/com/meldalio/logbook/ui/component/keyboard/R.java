package com.meldalio.logbook.ui.component.keyboard;

public final class R {
    private R() {
    }
}
