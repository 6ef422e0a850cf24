package com.meldalio.android.boluscalculator.common.settings.api;

public final class R {

    private R() {
    }
}
