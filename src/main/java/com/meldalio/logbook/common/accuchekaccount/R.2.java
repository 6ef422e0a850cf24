/*
 * Holds integer resource identifiers grouped by kind, with view ids under id and a layout id under
 * layout. The private constructors stop anyone from creating these holders.
 */
package com.meldalio.logbook.common.accuchekaccount;

public final class R {

    public static final class id {
        public static int loadingIndicator = 2131362972;
        public static int subtitleTextView = 2131363861;

        private id() {
        }
    }

    private R() {
    }

    public static final class layout {
        public static int fragment_accu_chek_account_authentication = 2131558574;

        private layout() {
        }
    }
}
