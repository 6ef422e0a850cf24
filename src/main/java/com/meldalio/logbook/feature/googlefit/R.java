package com.meldalio.logbook.feature.googlefit;

public final class R {

    public static final class layout {
        public static int fragment_googlefit_connection_view = 0x7f0d00df;

        private layout() {
        }
    }

    public static final class drawable {
        public static int service_google_fit = 0x7f08082c;

        private drawable() {
        }
    }

    public static final class id {
        public static int loadingIndicator = 0x7f0a049b;

        private id() {
        }
    }

    private R() {
    }
}
