package com.meldalio.logbook.common.logentryverification;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int ic_verified_star = 2131231862;

        public static int scaled_ic_verified_star = 2131232807;
    }

    public static final class id {
        private id() {}

        public static int verifiedBy = 2131364143;
    }

    public static final class layout {
        private layout() {}

        public static int textview_verification = 2131558940;
    }
}
