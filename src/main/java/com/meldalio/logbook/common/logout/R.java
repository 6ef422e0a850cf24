package com.meldalio.logbook.common.logout;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int background_fragment_blocking_logout = 2131230893;
    }

    public static final class id {
        private id() {}

        public static int loadingIndicator = 2131362971;
    }

    public static final class layout {
        private layout() {}

        public static int fragment_blocking_logout = 2131558586;
    }
}
