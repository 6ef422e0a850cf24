package com.meldalio.logbook.common.os.permissions.android;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int nearby_devices_permission_error = 2131232704;

        private drawable() {
        }
    }

    public static final class style {
        public static int FullScreenErrorBaseTheme = 2132083203;
        public static int FullScreenErrorTheme = 2132083204;

        private style() {
        }
    }
}
