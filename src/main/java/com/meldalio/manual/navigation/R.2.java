/*
 * Holds integer resource IDs for one drawable, one view ID and one layout, grouped by type in
 * nested classes that cannot be instantiated.
 */
package com.meldalio.manual.navigation;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_printer = 2131231781;

        private drawable() {
        }
    }

    public static final class id {
        public static int manualWebView = 2131363037;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_manual = 2131558637;

        private layout() {
        }
    }
}
