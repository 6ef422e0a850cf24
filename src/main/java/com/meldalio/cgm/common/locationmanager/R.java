package com.meldalio.cgm.common.locationmanager;

public final class R {
    private R() {
    }
}
