package com.meldalio.cgm.common.locale;

public final class R {
    private R() {
    }
}
