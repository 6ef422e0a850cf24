package com.meldalio.flowbinding;

public final class R {
    private R() {}
}
