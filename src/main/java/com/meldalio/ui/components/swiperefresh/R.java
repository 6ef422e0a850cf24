package com.meldalio.ui.components.swiperefresh;

public final class R {

    private R() {
    }

    public static final class raw {
        public static int mssr_lottie_progress_indicator = 2131951647;

        private raw() {
        }
    }
}
