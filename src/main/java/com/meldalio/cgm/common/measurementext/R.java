package com.meldalio.cgm.common.measurementext;

public final class R {
    private R() {
    }
}
