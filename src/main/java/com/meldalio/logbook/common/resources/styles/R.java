package com.meldalio.logbook.common.resources.styles;

/** @noinspection ALL */
public final class R {
    private R() {}

    public static final class anim {
        public static int fade_in = 2130772023;
        public static int fade_out = 2130772024;
        public static int shake = 2130772058;

        private anim() {}
    }

    public static final class color {
        public static int colorBackgroundNeutral = 2131099776;
        public static int selector_bnv_icons = 2131100969;
        public static int selector_bnv_text = 2131100970;

        private color() {}
    }

    public static final class dimen {
        public static int autosizemaxtextsize_reminderlabel = 2131165271;

        private dimen() {}
    }

    public static final class drawable {
        public static int bg_spring_bottom_sheet = 2131230922;
        public static int ic_overflow = 2131231776;

        private drawable() {}
    }

    public static final class style {
        public static int AbstractBaseTheme = 2132082689;
        public static int AlertTitleStyle = 2132082694;
        public static int AppTheme = 2132082704;
        public static int AppTheme_NoActionBar = 2132082706;
        public static int AppTheme_Translucent = 2132082707;
        public static int Logbook = 2132083209;
        public static int Logbook_OverFlowButton = 2132083210;
        public static int Logbook_OverlayActivityCardView = 2132083211;
        public static int Logbook_SnackbarButtonStyle = 2132083212;
        public static int SpringBottomSheetModal = 2132083481;
        public static int Spring_AlertDialogTheme = 2132083412;
        public static int Spring_BottomSheetDialogTheme = 2132083413;
        public static int Spring_FullScreenDialogTheme_Error = 2132083415;
        public static int Spring_FullScreenDialogTheme_Info = 2132083416;
        public static int Spring_FullScreenDialogTheme_Warning = 2132083418;
        public static int Spring_Text_BottomNavigationView_Active = 2132083425;
        public static int Spring_Text_BottomNavigationView_Inactive = 2132083426;
        public static int TextAppearance_App_TimePicker_Title = 2132083485;
        public static int TimePicker = 2132083874;
        public static int TimePicker_Button = 2132083875;
        public static int borderlessButtonStyle = 2132084291;

        private style() {}
    }
}
