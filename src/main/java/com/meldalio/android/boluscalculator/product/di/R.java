package com.meldalio.android.boluscalculator.product.di;

public final class R {
    private R() {
    }
}
