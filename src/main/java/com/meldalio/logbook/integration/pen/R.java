package com.meldalio.logbook.integration.pen;

public final class R {
    private R() {
    }

    public static final class id {
        public static int content = 2131362324;
        public static int topAppBarComposeView = 2131364033;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_pen_ui = 2131558437;

        private layout() {
        }
    }
}
