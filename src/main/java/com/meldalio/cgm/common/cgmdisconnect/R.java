package com.meldalio.cgm.common.cgmdisconnect;

public final class R {

    public static final class drawable {
        public static int cgm_bg_rounded_white = 2131230987;
        public static int cgm_pairing_failure = 2131231144;

        private drawable() {
        }
    }

    public static final class id {
        public static int loadingView = 2131362975;
        public static int overlay = 2131363474;

        private id() {
        }
    }

    public static final class layout {
        public static int cgm_disconnect_fragment = 2131558454;

        private layout() {
        }
    }

    private R() {
    }
}
