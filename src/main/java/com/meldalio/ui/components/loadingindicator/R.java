package com.meldalio.ui.components.loadingindicator;

public final class R {
    private R() {}

    public static final class attr {
        public static int done_marker = 2130969066;
        public static int finish_and_stay = 2130969184;
        public static int loop_end_marker = 2130969482;
        public static int loop_start_marker = 2130969483;

        private attr() {}
    }

    public static final class raw {
        public static int lottie_loading_indicator = 2131951642;
        public static int lottie_loading_indicator_loop_only = 2131951643;

        private raw() {}
    }

    public static final class style {
        public static int LoadingIndicator = 2132083206;
        public static int LoadingIndicator_Infinite = 2132083207;
        public static int LoadingIndicator_Monster = 2132083208;

        private style() {}
    }

    public static final class styleable {
        public static int LoadingIndicator_containerColor;
        public static int LoadingIndicator_containerHeight = 1;
        public static int LoadingIndicator_containerWidth = 2;
        public static int LoadingIndicator_done_marker = 3;
        public static int LoadingIndicator_finish_and_stay = 4;
        public static int LoadingIndicator_indicatorColor = 5;
        public static int LoadingIndicator_indicatorSize = 6;
        public static int LoadingIndicator_loop_end_marker = 7;
        public static int LoadingIndicator_loop_start_marker = 8;
        public static int[] LoadingIndicator = {2130968952, 2130968953, 2130968968, 2130969066, 2130969184, 2130969314, 2130969318, 2130969482, 2130969483};

        private styleable() {}
    }
}
