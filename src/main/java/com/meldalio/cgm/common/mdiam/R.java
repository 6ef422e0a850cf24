package com.meldalio.cgm.common.mdiam;

public final class R {
    private R() {
    }
}
