package com.meldalio.logbook.feature.settings;

public final class R {

    private R() {
    }

    public static final class dimen {
        public static int msfs_header_inset = 0x7f0703b3;
        public static int msfs_item_min_height = 0x7f0703b4;
        public static int msfs_setting_inset_begin = 0x7f0703b5;
        public static int msfs_setting_inset_end = 0x7f0703b6;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int msfs_ic_a1c = 0x7f080735;
        public static int msfs_ic_basalsettings = 0x7f080736;
        public static int msfs_ic_bgunit = 0x7f080737;
        public static int msfs_ic_bolus = 0x7f080738;
        public static int msfs_ic_calendar = 0x7f080739;
        public static int msfs_ic_carbs = 0x7f08073a;
        public static int msfs_ic_changepassword = 0x7f08073b;
        public static int msfs_ic_logout = 0x7f08073c;
        public static int msfs_ic_medication = 0x7f08073d;
        public static int msfs_ic_monster = 0x7f08073e;
        public static int msfs_ic_photos = 0x7f08073f;
        public static int msfs_ic_pumpinfo = 0x7f080740;
        public static int msfs_ic_save = 0x7f080741;
        public static int msfs_ic_warning = 0x7f080742;
        public static int msfs_ic_weight = 0x7f080743;

        private drawable() {
        }
    }

    public static final class id {
        public static int msfs_accuChekManageAccountLayout = 0x7f0a0577;
        public static int msfs_avatarView = 0x7f0a0578;
        public static int msfs_backgroundWarningView = 0x7f0a0579;
        public static int msfs_descriptionTextView = 0x7f0a057a;
        public static int msfs_emailTextView = 0x7f0a057b;
        public static int msfs_endIconImageView = 0x7f0a057c;
        public static int msfs_guidelineEnd = 0x7f0a057d;
        public static int msfs_guidelineHintStart = 0x7f0a057e;
        public static int msfs_guidelineStart = 0x7f0a057f;
        public static int msfs_headerTextView = 0x7f0a0580;
        public static int msfs_hintTextView = 0x7f0a0581;
        public static int msfs_iconImageView = 0x7f0a0582;
        public static int msfs_labelTextView = 0x7f0a0583;
        public static int msfs_mainLayout = 0x7f0a0584;
        public static int msfs_manageAccountButton = 0x7f0a0585;
        public static int msfs_materialdivider = 0x7f0a0586;
        public static int msfs_nameTextView = 0x7f0a0587;
        public static int msfs_profileRecyclerView = 0x7f0a0588;
        public static int msfs_second_description_TextView = 0x7f0a0589;
        public static int msfs_settingSwitchCompat = 0x7f0a058a;
        public static int msfs_settingsRecyclerView = 0x7f0a058b;
        public static int msfs_startIconImageView = 0x7f0a058c;
        public static int msfs_valueSlider = 0x7f0a058d;
        public static int msfs_valueTextView = 0x7f0a058e;
        public static int msfs_viewPager = 0x7f0a058f;
        public static int msfs_warningTextView = 0x7f0a0590;
        public static int tabsComposeView = 0x7f0a0833;

        private id() {
        }
    }

    public static final class layout {
        public static int msfs_fragment_settings = 0x7f0d01a1;
        public static int msfs_fragment_settings_account_page = 0x7f0d01a2;
        public static int msfs_fragment_settings_general_page = 0x7f0d01a3;
        public static int msfs_fragment_settings_therapy_page = 0x7f0d01a4;
        public static int msfs_item_divider = 0x7f0d01a5;
        public static int msfs_item_header = 0x7f0d01a6;
        public static int msfs_item_setting = 0x7f0d01a7;
        public static int msfs_item_setting_info = 0x7f0d01a8;
        public static int msfs_item_setting_slider = 0x7f0d01a9;
        public static int msfs_item_setting_switch = 0x7f0d01aa;

        private layout() {
        }
    }
}
