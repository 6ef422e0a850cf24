package com.meldalio.cgm.common.notification;

public final class R {
    private R() {
    }

    public static final class raw {
        private raw() {
        }

        public static int cgm_friendbelle2x = 0x7f13000a;
    }
}
