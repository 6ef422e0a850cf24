package com.meldalio.android.boluscalculator.product;

public final class R {
    private R() {
    }
}
