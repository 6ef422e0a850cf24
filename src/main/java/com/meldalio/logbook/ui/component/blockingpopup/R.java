package com.meldalio.logbook.ui.component.blockingpopup;

public final class R {

    private R() {
    }

    public static final class id {
        public static int blockingPopupNegativeActionButton = 0x7f0a00d9;
        public static int blockingPopupPositiveActionButton = 0x7f0a00da;
        public static int explanation = 0x7f0a033d;
        public static int question = 0x7f0a0700;
        public static int title = 0x7f0a08b6;
        public static int topImage = 0x7f0a08c5;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_blocking_popup = 0x7f0d001e;

        private layout() {
        }
    }
}
