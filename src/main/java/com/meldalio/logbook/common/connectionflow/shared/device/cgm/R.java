package com.meldalio.logbook.common.connectionflow.shared.device.cgm;

public final class R {

    public static final class drawable {
        public static int cgm_bluetooth_error = 2131230989;
        public static int cgm_connection_error = 2131230993;
        public static int cgm_protocol_incompatible_error = 2131231151;

        private drawable() {
        }
    }

    private R() {
    }
}
