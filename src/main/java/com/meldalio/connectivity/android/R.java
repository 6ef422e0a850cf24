package com.meldalio.connectivity.android;

public final class R {
    private R() {}
}
