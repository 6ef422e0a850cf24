package com.meldalio.ui.components.snackbar;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int mssb_action_inline_max_width = 2131166136;
        public static int mssb_action_letter_spacing = 2131166137;
        public static int mssb_action_text_size = 2131166138;

        private dimen() {
        }
    }

    public static final class integer {
        public static int mssb_action_text_max_lines = 2131427379;
        public static int mssb_message_text_max_lines = 2131427380;

        private integer() {
        }
    }

    public static final class style {
        public static int mssb_SnackBarStyle = 2132084312;

        private style() {
        }
    }

}
