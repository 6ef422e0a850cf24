package com.meldalio.time.format.android;

public final class R {
    private R() {
    }
}
