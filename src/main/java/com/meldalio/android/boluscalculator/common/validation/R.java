package com.meldalio.android.boluscalculator.common.validation;

public final class R {

    private R() {
    }

}
