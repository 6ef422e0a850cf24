/*
 * Holds the test section module's resource identifiers: one drawable, its view ids and its
 * layouts, each group in its own nested class. Private constructors keep R and its nested classes
 * from being instantiated. The fields are static but not final, so they are not compile-time
 * constants and code that uses them reads their values at run time.
 */
package com.meldalio.logbook.feature.testsection;

public final class R {
    private R() {
    }

    public static final class drawable {
        /**
         * circle_nfc_spot is the only drawable listed for this module.
         */
        public static int circle_nfc_spot = 2131231173;

        private drawable() {
        }
    }

    public static final class id {
        /**
         * The ids are sorted by name, and their values rise in the same order.
         */
        public static int cardsFragment = 2131362129;
        public static int clearButton = 2131362182;
        public static int headerTextView = 2131362750;
        public static int itemsLayout = 2131362898;
        public static int labelTextView = 2131362914;
        public static int logTextView = 2131362984;
        /**
         * nfc_spot_0 through nfc_spot_4 hold five consecutive values, each one more than the last.
         */
        public static int nfc_spot_0 = 2131363372;
        public static int nfc_spot_1 = 2131363373;
        public static int nfc_spot_2 = 2131363374;
        public static int nfc_spot_3 = 2131363375;
        public static int nfc_spot_4 = 2131363376;
        public static int nothingFoundTextView = 2131363411;
        public static int quickFilterChipsComposeView = 2131363586;
        public static int recyclerView = 2131363598;
        public static int scrollUpButton = 2131363678;
        public static int searchButton = 2131363684;
        public static int searchEditText = 2131363686;
        public static int valueTextView = 2131364142;

        private id() {
        }
    }

    public static final class layout {
        /**
         * fragment_nfc_sweet_spot is the one layout not named with a test prefix; its values also
         * rise in name order.
         */
        public static int fragment_nfc_sweet_spot = 2131558643;
        public static int fragment_test_card = 2131558669;
        public static int fragment_test_section = 2131558672;
        public static int item_test_section = 2131558696;
        public static int item_test_section_click = 2131558697;

        private layout() {
        }
    }
}
