package com.meldalio.cgm.common.navigation;

public final class R {
    private R() {
    }
}
