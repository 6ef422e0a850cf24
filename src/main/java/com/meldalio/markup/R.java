package com.meldalio.markup;

public final class R {
    private R() {
    }
}
