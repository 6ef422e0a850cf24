package com.meldalio.logbook.feature.forceupdate;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int contentScrollView = 0x7f0a021a;
        public static int descriptionTextView = 0x7f0a025d;
        public static int imageView = 0x7f0a040a;
        public static int titleTextView = 0x7f0a08ba;
        public static int updateButton = 0x7f0a091a;
    }

    public static final class layout {
        private layout() {}

        public static int fragment_force_update = 0x7f0d00dc;
    }
}
