package com.meldalio.securestorage;

public final class R {
    private R() {
    }
}
