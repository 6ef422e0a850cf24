package com.meldalio.notification.android.api;

public final class R {
    private R() {
    }
}
