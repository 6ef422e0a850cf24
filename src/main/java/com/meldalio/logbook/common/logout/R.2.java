/*
 * Int resource identifiers for the blocking logout screen: its background drawable, its layout and
 * the loading indicator view id, each in a nested holder class.
 */
package com.meldalio.logbook.common.logout;

public final class R {
    private R() {}

    public static final class drawable {
        public static int background_fragment_blocking_logout = 2131230893;

        private drawable() {}
    }

    public static final class id {
        public static int loadingIndicator = 2131362972;

        private id() {}
    }

    public static final class layout {
        public static int fragment_blocking_logout = 2131558586;

        private layout() {}
    }
}
