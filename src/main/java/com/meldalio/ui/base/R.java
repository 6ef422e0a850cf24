package com.meldalio.ui.base;

public final class R {
    private R() {
    }
}
