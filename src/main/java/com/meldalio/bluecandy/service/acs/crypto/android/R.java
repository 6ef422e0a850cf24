package com.meldalio.bluecandy.service.acs.crypto.android;

public final class R {
    private R() {
    }
}
