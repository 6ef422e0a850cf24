package com.meldalio.logbook.common.user.userprofile;

public final class R {

    private R() {
    }
}
