package com.meldalio.logbook.common.historysync.android;

public final class R {
    private R() {}

    public static final class drawable {
        public static int pump_memory_error = 2131232787;

        private drawable() {}
    }
}
