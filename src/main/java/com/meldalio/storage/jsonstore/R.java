package com.meldalio.storage.jsonstore;

public final class R {
    private R() {
    }
}
