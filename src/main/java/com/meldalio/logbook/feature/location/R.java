package com.meldalio.logbook.feature.location;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int ic_gps_location = 2131231439;
    }
}
