package com.meldalio.manual.android;

public final class R {
    private R() {
    }
}
