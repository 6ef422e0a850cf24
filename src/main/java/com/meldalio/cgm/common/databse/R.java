package com.meldalio.cgm.common.databse;

public final class R {
    private R() {}
}
