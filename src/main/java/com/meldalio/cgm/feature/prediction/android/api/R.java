package com.meldalio.cgm.feature.prediction.android.api;

public final class R {
    private R() {
    }
}
