package com.meldalio.architecture.viewmodel.android;

public final class R {
    private R() {
    }
}
