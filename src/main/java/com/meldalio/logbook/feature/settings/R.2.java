/*
 * Holds the int resource identifiers of the settings feature, grouped by kind into nested classes
 * for dimensions, drawables, view ids and layouts, which code reads by qualified name such as
 * R.layout.msfs_item_setting. The outer class and each group have only static fields and a private
 * constructor, so none of them is instantiated with new from other classes.
 */
package com.meldalio.logbook.feature.settings;

public final class R {
    /**
     * Private, so R serves only as a namespace for its nested classes.
     */
    private R() {
    }

    /**
     * Dimension ids, all with the msfs_ prefix. The fields are static but not final, so they are
     * not constant expressions: each value is read at run time and cannot serve as a switch case
     * label.
     */
    public static final class dimen {
        public static int msfs_header_inset = 2131166131;
        public static int msfs_item_min_height = 2131166132;
        public static int msfs_setting_inset_begin = 2131166133;
        public static int msfs_setting_inset_end = 2131166134;

        private dimen() {
        }
    }

    /**
     * Drawable ids, one field per icon name, in the same non-final static int form as the other
     * groups.
     */
    public static final class drawable {
        public static int msfs_ic_a1c = 2131232565;
        public static int msfs_ic_basalsettings = 2131232566;
        public static int msfs_ic_bgunit = 2131232567;
        public static int msfs_ic_bolus = 2131232568;
        public static int msfs_ic_calendar = 2131232569;
        public static int msfs_ic_carbs = 2131232570;
        public static int msfs_ic_changepassword = 2131232571;
        public static int msfs_ic_logout = 2131232572;
        public static int msfs_ic_medication = 2131232573;
        public static int msfs_ic_monster = 2131232574;
        public static int msfs_ic_photos = 2131232575;
        public static int msfs_ic_pumpinfo = 2131232576;
        public static int msfs_ic_save = 2131232577;
        public static int msfs_ic_warning = 2131232578;
        public static int msfs_ic_weight = 2131232579;

        private drawable() {
        }
    }

    /**
     * View ids. Every name but tabsComposeView carries the msfs_ prefix, so a search for that
     * prefix misses it.
     */
    public static final class id {
        public static int msfs_accuChekManageAccountLayout = 2131363192;
        public static int msfs_avatarView = 2131363193;
        public static int msfs_backgroundWarningView = 2131363194;
        public static int msfs_descriptionTextView = 2131363195;
        public static int msfs_emailTextView = 2131363196;
        public static int msfs_endIconImageView = 2131363197;
        public static int msfs_guidelineEnd = 2131363198;
        public static int msfs_guidelineHintStart = 2131363199;
        public static int msfs_guidelineStart = 2131363200;
        public static int msfs_headerTextView = 2131363201;
        public static int msfs_hintTextView = 2131363202;
        public static int msfs_iconImageView = 2131363203;
        public static int msfs_labelTextView = 2131363204;
        public static int msfs_mainLayout = 2131363205;
        public static int msfs_manageAccountButton = 2131363206;
        public static int msfs_materialdivider = 2131363207;
        public static int msfs_nameTextView = 2131363208;
        public static int msfs_profileRecyclerView = 2131363209;
        public static int msfs_second_description_TextView = 2131363210;
        public static int msfs_settingSwitchCompat = 2131363211;
        public static int msfs_settingsRecyclerView = 2131363212;
        public static int msfs_startIconImageView = 2131363213;
        public static int msfs_valueSlider = 2131363214;
        public static int msfs_valueTextView = 2131363215;
        public static int msfs_viewPager = 2131363216;
        public static int msfs_warningTextView = 2131363217;
        public static int tabsComposeView = 2131363892;

        private id() {
        }
    }

    /**
     * Layout ids, four named msfs_fragment_* and six named msfs_item_*. Renaming a field breaks
     * every reference to R.layout with that name at compile time.
     */
    public static final class layout {
        public static int msfs_fragment_settings = 2131558817;
        public static int msfs_fragment_settings_account_page = 2131558818;
        public static int msfs_fragment_settings_general_page = 2131558819;
        public static int msfs_fragment_settings_therapy_page = 2131558820;
        public static int msfs_item_divider = 2131558821;
        public static int msfs_item_header = 2131558822;
        public static int msfs_item_setting = 2131558823;
        public static int msfs_item_setting_info = 2131558824;
        public static int msfs_item_setting_slider = 2131558825;
        public static int msfs_item_setting_switch = 2131558826;

        private layout() {
        }
    }
}
