package com.meldalio.cgm.common.cgmspecific.confidence;

public final class R {
    private R() { }
}
