package com.meldalio.logbook.common.os.permissions.android.compose;

public final class R {
    private R() {
    }
}
