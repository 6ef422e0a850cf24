/*
 * Holds int identifiers in nested classes named id and layout; their private constructors leave
 * them as static-only holders.
 */
package com.meldalio.logbook.feature.singleconsentdialog;

public final class R {
    private R() {}

    public static final class id {
        public static int loadingIndicator = 2131362972;
        private id() {}
    }

    public static final class layout {
        public static int fragment_empty = 2131558618;
        private layout() {}
    }
}
