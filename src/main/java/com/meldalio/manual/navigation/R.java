package com.meldalio.manual.navigation;

public final class R {

    private R() {}

    public static final class drawable {
        private drawable() { }

        public static int ic_printer = 2131231781;
    }
    public static final class id {

        private id() {}

        public static int manualWebView = 2131363036;
    }

    public static final class layout {

        private layout() {}

        public static int fragment_manual = 2131558637;
    }
}
