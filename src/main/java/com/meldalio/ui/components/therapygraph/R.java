package com.meldalio.ui.components.therapygraph;

public final class R {

    private R() {
    }

    public static final class color {
        public static int myactivitydark_0 = 2131100815;
        public static int myactivitydark_20 = 2131100816;
        public static int target_range_background_color = 2131100993;

        private color() {
        }
    }
}
