package com.meldalio.logbook.feature.insulinsplit;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_insulin = 2131231448;
        public static int insulinsplit_card = 2131231881;

        private drawable() {
        }
    }

    public static final class id {
        public static int logbook_edittext_description = 2131362988;
        public static int logbook_edittext_icon = 2131362992;
        public static int logbook_edittext_input = 2131362993;
        public static int logbook_edittext_input_view = 2131362994;
        public static int logbook_edittext_unit = 2131362999;
        public static int msis_correction_input_root = 2131363218;
        public static int msis_dialogButtonsLayout = 2131363219;
        public static int msis_dialogSubTitleTextView = 2131363220;
        public static int msis_food_input_root = 2131363221;

        private id() {
        }
    }

    public static final class layout {
        public static int layout_dialog_split = 2131558702;
        public static int layout_value_row = 2131558705;

        private layout() {
        }
    }

    public static final class string {
        public static int hyphen = 2132020814;

        private string() {
        }
    }
}
