package com.meldalio.monitoring.android;

public final class R {
    private R() {
    }
}
