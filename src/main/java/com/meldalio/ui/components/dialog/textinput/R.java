package com.meldalio.ui.components.dialog.textinput;

public final class R {
    private R() {
    }

    public static final class id {
        public static int msti_textInputDialogButtonsLayout = 2131363270;
        public static int msti_textInputDialogEditText = 2131363271;
        public static int msti_textInputDialogRoot = 2131363272;
        public static int msti_textInputDialogScrollView = 2131363273;
        public static int msti_textInputDialogSubtitleTextView = 2131363274;
        public static int msti_textInputDialogTextInputLayout = 2131363275;
        public static int msti_textInputDialogTitleDivider = 2131363276;
        public static int msti_textInputDialogTitleTextView = 2131363277;

        private id() {
        }
    }

    public static final class layout {
        public static int msti_fragment_text_input_dialog = 2131558855;

        private layout() {
        }
    }
}
