/*
 * Holds int resource identifiers, grouped by kind into drawable, id and layout classes whose
 * private constructors prevent instantiation.
 */
package com.meldalio.logbook.feature.googlefit;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int service_google_fit = 2131232812;

        private drawable() {
        }
    }

    public static final class id {
        public static int loadingIndicator = 2131362972;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_googlefit_connection_view = 2131558623;

        private layout() {
        }
    }
}
