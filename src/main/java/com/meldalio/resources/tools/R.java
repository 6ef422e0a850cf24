package com.meldalio.resources.tools;

public final class R {
    private R() { }
}
