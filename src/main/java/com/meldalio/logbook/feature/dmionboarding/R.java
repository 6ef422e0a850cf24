package com.meldalio.logbook.feature.dmionboarding;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_green_indicator = 2131231440;
        public static int ic_red_indicator = 2131231794;
        public static int ic_yellow_indicator = 2131231865;
        public static int ms_dmi_ic_checkmark = 2131232465;

        private drawable() {
        }
    }
}
