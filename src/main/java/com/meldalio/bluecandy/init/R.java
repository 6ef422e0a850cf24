package com.meldalio.bluecandy.init;

public final class R {
    private R() {
    }
}
