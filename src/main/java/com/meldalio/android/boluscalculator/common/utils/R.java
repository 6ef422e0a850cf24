package com.meldalio.android.boluscalculator.common.utils;

public final class R {

    private R() {
    }

}
