package com.meldalio.logbook.feature.glucometer.generic.integration;

/** @noinspection ALL*/
public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int card_instant_meter_target_range = 2131230955;
        public static int illustration_connect_bg_fail = 2131231872;
    }
}
