package com.meldalio.cgm.common.dnd;

public final class R {
    private R() {}
}
