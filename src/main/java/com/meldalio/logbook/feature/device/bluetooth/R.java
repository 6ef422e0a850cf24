package com.meldalio.logbook.feature.device.bluetooth;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int bt_disabled = 2131230936;

        private drawable() {
        }
    }
}
