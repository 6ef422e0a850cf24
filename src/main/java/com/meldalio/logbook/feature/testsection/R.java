package com.meldalio.logbook.feature.testsection;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int fragment_nfc_sweet_spot = 2131558643;
        public static int fragment_test_card = 2131558669;
        public static int fragment_test_section = 2131558672;
        public static int item_test_section = 2131558696;
        public static int item_test_section_click = 2131558697;

        private layout() {
        }
    }

    public static final class id {
        public static int cardsFragment = 2131362129;
        public static int clearButton = 2131362182;
        public static int headerTextView = 2131362750;
        public static int itemsLayout = 2131362897;
        public static int labelTextView = 2131362913;
        public static int logTextView = 2131362983;
        public static int nfc_spot_0 = 2131363371;
        public static int nfc_spot_1 = 2131363372;
        public static int nfc_spot_2 = 2131363373;
        public static int nfc_spot_3 = 2131363374;
        public static int nfc_spot_4 = 2131363375;
        public static int nothingFoundTextView = 2131363410;
        public static int quickFilterChipsComposeView = 2131363585;
        public static int recyclerView = 2131363597;
        public static int scrollUpButton = 2131363677;
        public static int searchButton = 2131363683;
        public static int searchEditText = 2131363685;
        public static int valueTextView = 2131364141;

        private id() {
        }
    }

    public static final class drawable {
        public static int circle_nfc_spot = 2131231173;

        private drawable() {
        }
    }
}
