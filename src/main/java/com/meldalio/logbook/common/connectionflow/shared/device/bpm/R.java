package com.meldalio.logbook.common.connectionflow.shared.device.bpm;

public final class R {

    public static final class drawable {
        public static int bpm_connection_bluetooth_disabled = 2131230929;
        public static int bpm_connection_fail = 2131230930;
        public static int bpm_connection_location_disabled = 2131230931;
        public static int bpm_connection_love = 2131230932;
        public static int bpm_connection_success = 2131230933;

        private drawable() {
        }
    }

    private R() {
    }
}
