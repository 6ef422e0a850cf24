package com.meldalio.logbook.feature.installationfailed;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int installationfailed = 2131231880;

        private drawable() {
        }
    }

    public static final class id {
        public static int descriptionTextView = 2131362397;
        public static int imageViewWrapper = 2131362833;
        public static int reinstall_button = 2131363603;
        public static int titleTextView = 2131364027;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_installation_failed = 2131558630;

        private layout() {
        }
    }
}
