package com.meldalio.cgm.feature.currenttimeindicator.android;

public final class R {
    private R() {
    }
}
