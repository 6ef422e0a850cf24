package com.meldalio.cgm.common.wear;

public final class R {
    private R() { }

}
