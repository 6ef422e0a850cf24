package com.meldalio.ui.components.dialog.alert;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int msad_background_bottomsheet = 2131232467;
        public static int msad_ic_close = 2131232468;

        private drawable() {
        }
    }

    public static final class id {
        public static int dialogPrimaryButton = 2131362440;
        public static int dialogSecondaryButton = 2131362441;
        public static int msad_alertDialogButtonsLayout = 2131363116;
        public static int msad_alertDialogCheckBox = 2131363117;
        public static int msad_alertDialogImageContainer = 2131363118;
        public static int msad_alertDialogImageView = 2131363119;
        public static int msad_alertDialogLottieImageView = 2131363120;
        public static int msad_alertDialogMessageTextView = 2131363121;
        public static int msad_alertDialogRoot = 2131363122;
        public static int msad_alertDialogScrollView = 2131363123;
        public static int msad_alertDialogTitleTextView = 2131363124;
        public static int msad_closeDialogImageView = 2131363125;
        public static int msad_horizontal_buttons_container = 2131363126;
        public static int msad_vertical_buttons_container = 2131363127;

        private id() {
        }
    }

    public static final class layout {
        public static int msad_bottomsheet_dialog_horizontal_buttons = 2131558749;
        public static int msad_bottomsheet_dialog_vertical_buttons = 2131558750;
        public static int msad_dialog_primary_button = 2131558751;
        public static int msad_dialog_secondary_button = 2131558752;
        public static int msad_fragment_alert_dialog = 2131558753;
        public static int msad_fragment_bottomsheet_dialog = 2131558754;

        private layout() {
        }
    }

    public static final class style {
        public static int MsadAppBottomSheetDialogTheme = 2132083239;
        public static int MsadModalStyle = 2132083240;

        private style() {
        }
    }
}
