package com.meldalio.cgm.integration.navigation;

public final class R {

    private R() {
    }

    public static final class layout {
        public static int cgm_activity_unaware = 2131558452;

        private layout() {
        }
    }

    public static final class id {
        public static int appbar = 2131361958;
        public static int fragmentContainer = 2131362702;
        public static int toolbar = 2131364031;

        private id() {
        }
    }
}
