package com.meldalio.ui.components.colistdiffer;

public final class R {
    private R() {
    }
}
