package com.meldalio.logbook.common.os.darkmode.warning;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int expanded_dark_mode_warning = 2131231297;

        private drawable() {
        }
    }
}
