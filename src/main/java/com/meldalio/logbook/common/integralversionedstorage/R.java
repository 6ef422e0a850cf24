package com.meldalio.logbook.common.integralversionedstorage;

public final class R {
    private R() {}
}
