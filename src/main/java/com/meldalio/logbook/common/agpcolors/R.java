package com.meldalio.logbook.common.agpcolors;

public final class R {
    private R() { }

    static public final class drawable {
        private drawable() { }
        static public int learn_more_line_end_bg = 2131231883;
    }

    static public final class style {
        private style() { }
        static public int AgpOnboardingTheme = 2132082690;
    }
}
