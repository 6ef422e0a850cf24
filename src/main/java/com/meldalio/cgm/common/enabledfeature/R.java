package com.meldalio.cgm.common.enabledfeature;

public final class R {
    private R() {
    }
}
