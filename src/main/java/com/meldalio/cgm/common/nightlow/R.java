package com.meldalio.cgm.common.nightlow;

public final class R {
    private R() {
    }
}
