package com.meldalio.cgm.integration.graph.android;

public final class R {

    private R() {
    }
}
