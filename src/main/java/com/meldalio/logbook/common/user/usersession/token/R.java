package com.meldalio.logbook.common.user.usersession.token;

public final class R {
    private R() {
        // This class is non instantiable
    }
}
