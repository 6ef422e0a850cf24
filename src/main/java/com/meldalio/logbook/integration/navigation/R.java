package com.meldalio.logbook.integration.navigation;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int fast_fade_in = 2130772025;
        public static int fast_fade_out = 2130772026;

        private anim() {
        }
    }

    public static final class drawable {
        public static int ic_info_outline = 2131231447;

        private drawable() {
        }
    }

    public static final class id {
        public static int bottomNavigationItemRootLayout = 2131362033;
        public static int bottomNavigationViewComposeView = 2131362034;
        public static int mainCoordinatorLayout = 2131363028;
        public static int navigationRootLayout = 2131363349;
        public static int topAppBarComposeView = 2131364034;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_bottom_navigation_item_root = 2131558588;
        public static int fragment_main_host = 2131558635;

        private layout() {
        }
    }
}
