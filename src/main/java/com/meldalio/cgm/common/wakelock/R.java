package com.meldalio.cgm.common.wakelock;

public final class R {
    private R() { }

}
