package com.meldalio.logbook.feature.glucometer.exactaglance;

public final class R {

    private R() {
    }

    public static final class drawable {

        private drawable() {
        }

        public static int device_exacta_glance_pin_back = 0x7f080227;

        public static int device_exacta_glance_pin_front = 0x7f080228;

        public static int device_exacta_mg_dl = 0x7f080229;

        public static int device_exacta_mmol = 0x7f08022a;

        public static int ic_exacta_glance_outline = 0x7f0802c8;
    }
}
