package com.meldalio.logbook.common.ondeviceai.foodtypetagger;

public final class R {
    private R() {}
}
