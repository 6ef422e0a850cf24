package com.meldalio.logbook.feature.glucometer.relionplatinum;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int device_reli_on_mg_dl = 2131231278;
        public static int device_reli_on_mmol = 2131231279;
        public static int device_reli_on_platinum_pin_back = 2131231280;
        public static int device_reli_on_platinum_pin_front = 2131231281;
        public static int ic_relion_platinum_outline = 2131231796;

        private drawable() {
        }
    }
}
