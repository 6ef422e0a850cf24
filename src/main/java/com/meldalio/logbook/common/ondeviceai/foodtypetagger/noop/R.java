package com.meldalio.logbook.common.ondeviceai.foodtypetagger.noop;

public final class R {
    private R() {
    }
}
