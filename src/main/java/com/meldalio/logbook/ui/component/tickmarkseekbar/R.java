package com.meldalio.logbook.ui.component.tickmarkseekbar;

public final class R {
    private R() {}

    public static final class attr {
        public static int customTickMark = 2130969024;

        private attr() {}
    }

    public static final class styleable {
        public static int[] TickMarkSeekBar = {2130969024};
        public static int TickMarkSeekBar_customTickMark = 0;

        private styleable() {}
    }
}
