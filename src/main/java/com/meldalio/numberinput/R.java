package com.meldalio.numberinput;

public final class R {
    private R() {
    }
}
