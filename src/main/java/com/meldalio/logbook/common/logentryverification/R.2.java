/*
 * Holds this package's int resource identifiers in nested holder classes, one per resource kind.
 * TextviewVerificationBinding inflates layout.textview_verification from here. Private
 * constructors block instantiation.
 */
package com.meldalio.logbook.common.logentryverification;

public final class R {
    private R() {}

    public static final class drawable {
        public static int ic_verified_star = 2131231862;
        public static int scaled_ic_verified_star = 2131232807;

        private drawable() {}
    }

    public static final class id {
        public static int verifiedBy = 2131364144;

        private id() {}
    }

    public static final class layout {
        public static int textview_verification = 2131558940;

        private layout() {}
    }
}
