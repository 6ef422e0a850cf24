package com.meldalio.logbook.common.ondeviceai.android;

public final class R {
    private R() {}
}
