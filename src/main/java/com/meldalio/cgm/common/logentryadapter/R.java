package com.meldalio.cgm.common.logentryadapter;

public final class R {
    private R() {
    }
}
