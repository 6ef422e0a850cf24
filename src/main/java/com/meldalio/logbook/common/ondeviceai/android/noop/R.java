package com.meldalio.logbook.common.ondeviceai.android.noop;

public final class R {
    private R() {
    }
}
