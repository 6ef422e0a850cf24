package com.meldalio.ui.components.toolbar;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int mstoolbar_ic_back = 2131232658;
        public static int mstoolbar_ic_badge = 2131232659;
        public static int mstoolbar_ic_close = 2131232660;
        public static int mstoolbar_ic_menu = 2131232661;

        private drawable() {
        }
    }
}
