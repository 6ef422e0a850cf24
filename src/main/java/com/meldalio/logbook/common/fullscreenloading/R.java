package com.meldalio.logbook.common.fullscreenloading;

public final class R {
    private R() {
    }

    public static final class id {
        public static int loadingIndicator = 2131362971;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_full_screen_loading = 2131558621;

        private layout() {
        }
    }
}
