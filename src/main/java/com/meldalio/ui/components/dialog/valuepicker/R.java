package com.meldalio.ui.components.dialog.valuepicker;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int msvp_fragment_value_picker = 2131558861;
        public static int msvp_view_range_picker = 2131558862;
        public static int msvp_view_value_picker = 2131558863;

        private layout() {
        }
    }

    public static final class id {
        public static int msvp_firstValuePicker = 2131363281;
        public static int msvp_firstValuePickerUnitLabelTextView = 2131363282;
        public static int msvp_pickerLayout = 2131363283;
        public static int msvp_primaryButton = 2131363284;
        public static int msvp_rangePickerView = 2131363285;
        public static int msvp_secondValuePicker = 2131363286;
        public static int msvp_secondValuePickerUnitLabelTextView = 2131363287;
        public static int msvp_secondaryButton = 2131363288;
        public static int msvp_separatorSpace = 2131363289;
        public static int msvp_separatorTextView = 2131363290;
        public static int msvp_titleDivider = 2131363291;
        public static int msvp_titleGroup = 2131363292;
        public static int msvp_titleTextView = 2131363293;
        public static int msvp_valuePicker = 2131363294;
        public static int msvp_valuePickerRoot = 2131363295;
        public static int msvp_valuePickerView = 2131363296;
        public static int msvp_valueUnitLabelTextView = 2131363297;

        private id() {
        }
    }

    public static final class style {
        public static int msvp_ValueNumberPickerBottomSheetStyle = 2132084318;
        public static int msvp_ValueNumberPickerBottomSheetStyleShapeAppearance = 2132084319;
        public static int msvp_ValueNumberPickerTheme = 2132084320;
        public static int msvp_ValueNumberPickerThemeTextStyle = 2132084321;
        public static int msvp_ValuePicker = 2132084322;
        public static int msvp_ValuePicker_BottomSheetTheme = 2132084323;
        public static int msvp_ValuePicker_NumberPicker = 2132084324;

        private style() {
        }
    }
}
