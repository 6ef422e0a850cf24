package com.meldalio.android.boluscalculator.common.settings.core;

public final class R {
    private R() {
    }
}
