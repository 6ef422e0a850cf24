package com.meldalio.authentication.android;

public final class R {
    private R() {
    }
}
