package com.meldalio.common.avatar;

public final class R {
        private R() {}
    }
