package com.meldalio.logbook.feature.simplifiedsettings;

public final class R {

    private R() {
    }

    public static final class color {

        private color() {
        }

        public static int agp_onboarding_background_glucose_multi_device_support = 2131099733;

        public static int agp_onboarding_background_glucose_representation_levels = 2131099734;

        public static int simplified_settings_background = 2131100971;

        public static int simplified_settings_background_bg_target_range = 2131100972;

        public static int simplified_settings_background_diabetes_therapy = 2131100973;

        public static int simplified_settings_background_diabetes_type = 2131100974;

        public static int simplified_settings_background_glucose_meter = 2131100975;

        public static int simplified_settings_background_glucose_sensor = 2131100976;

        public static int simplified_settings_background_glucose_sensor_meter = 2131100977;

        public static int simplified_settings_background_units = 2131100978;

        public static int simplified_settings_button = 2131100979;

        public static int simplified_settings_card_separator = 2131100980;

        public static int simplified_settings_card_title = 2131100981;

        public static int simplified_settings_option_background = 2131100982;

        public static int simplified_settings_option_background_dim = 2131100983;

        public static int simplified_settings_option_foreground = 2131100984;

        public static int simplified_settings_text = 2131100985;

        public static int simplified_settings_title = 2131100986;

    }

    public static final class dimen {

        private dimen() {
        }

        public static int card_glucose_meter_cgm_sensor_icon_size = 2131165282;

    }

    public static final class drawable {

        private drawable() {
        }

        public static int ic_bg_meter = 2131231361;

        public static int ic_blood_sugar_testing = 2131231363;

        public static int ic_cgm_sensor = 2131231384;

        public static int ic_multi_phone = 2131231771;

        public static int ic_simplified_settings_checkmark = 2131231803;

        public static int ic_simplified_settings_next = 2131231804;

        public static int meldalio_round = 2131232702;

        public static int simplified_settings_card = 2131232820;

        public static int simplified_settings_monster_bg = 2131232821;

        public static int simplified_settings_next_circle = 2131232822;

    }

    public static final class id {

        private id() {
        }

        public static int action_cancel = 2131361894;

    }

    public static final class menu {

        private menu() {
        }

        public static int menu_simplified_settings = 2131689473;

    }

    public static final class style {

        private style() {
        }

        public static int Spring_View_Button_Selectable_Multiline_SimplifiedSettings = 2132083460;

        public static int Spring_View_Button_Selectable_Multiline_SimplifiedSettings_Dim = 2132083461;

        public static int Text_SimplifiedSettings_TargetRangeValue = 2132083483;

    }

}
