package com.meldalio.cgm.product.cgm;

public final class R {

    private R() {

    }
}
