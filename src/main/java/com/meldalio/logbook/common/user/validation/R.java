package com.meldalio.logbook.common.user.validation;

public final class R {
    private R() {
    }
}
