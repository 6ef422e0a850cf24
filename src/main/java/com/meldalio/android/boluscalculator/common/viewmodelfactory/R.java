package com.meldalio.android.boluscalculator.common.viewmodelfactory;

public final class R {

    private R() {
    }

}
