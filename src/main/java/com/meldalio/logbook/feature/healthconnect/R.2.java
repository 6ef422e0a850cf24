/*
 * Holds integer resource identifiers for this feature's drawables, view ids and layouts. They are
 * grouped into nested classes, so code refers to them as R.drawable.x, R.id.x or R.layout.x. Every
 * class here has a private constructor, so none is instantiated and only the static fields are
 * used.
 */
package com.meldalio.logbook.feature.healthconnect;

public final class R {
    private R() {}

    public static final class drawable {
        /**
         * These fields are static but not final, so they are not compile-time constants. Java
         * reads them at run time, and they cannot serve as case labels in a switch.
         */
        public static int health_connect_pairing_flow_error = 0x7f08025a;

        public static int health_connect_pairing_flow_install = 0x7f08025b;

        public static int health_connect_pairing_flow_permission = 0x7f08025c;

        public static int health_connect_pairing_flow_success = 0x7f08025d;

        public static int ic_google_health_connect = 0x7f0802ce;

        public static int service_google_health_connect = 0x7f08082d;

        private drawable() {}
    }

    public static final class id {
        public static int healthConnectTestClearButton = 0x7f0a03c2;

        public static int healthConnectTestConnectButton = 0x7f0a03c3;

        public static int healthConnectTestDawnFeature = 0x7f0a03c4;

        public static int healthConnectTestFooter = 0x7f0a03c5;

        public static int healthConnectTestHcFeature = 0x7f0a03c6;

        public static int healthConnectTestLastSync = 0x7f0a03c7;

        public static int healthConnectTestStepsCount = 0x7f0a03c8;

        public static int healthConnectTestStepsEnd = 0x7f0a03c9;

        public static int healthConnectTestStepsList = 0x7f0a03ca;

        public static int healthConnectTestStepsSeparator = 0x7f0a03cb;

        public static int healthConnectTestStepsStart = 0x7f0a03cc;

        public static int healthConnectTestSyncButton = 0x7f0a03cd;

        private id() {}
    }

    public static final class layout {
        public static int fragment_test_healthconnect = 0x7f0d010f;

        public static int item_test_healthconnect_steps = 0x7f0d0125;

        private layout() {}
    }
}
