package com.meldalio.cgm.common.onboarding.quickstartguide;

public final class R {

    public static final class drawable {
        public static int cgm_activity_sessions_mgdl = 2131230965;
        public static int cgm_activity_sessions_mmol = 2131230966;
        public static int cgm_arrow_falling = 2131230978;
        public static int cgm_arrow_falling_quickly = 2131230979;
        public static int cgm_arrow_rising = 2131230980;
        public static int cgm_arrow_rising_quickly = 2131230981;
        public static int cgm_arrow_stable = 2131230982;
        public static int cgm_basal_marker = 2131230983;
        public static int cgm_bg_marker = 2131230985;
        public static int cgm_bolus_marker = 2131230990;
        public static int cgm_carbs_marker = 2131230992;
        public static int cgm_current_cgm_value_mgdl = 2131230994;
        public static int cgm_current_cgm_value_mmol = 2131230995;
        public static int cgm_dot_high = 2131230997;
        public static int cgm_dot_in_range = 2131230998;
        public static int cgm_dot_low = 2131230999;
        public static int cgm_dot_very_high = 2131231000;
        public static int cgm_dot_very_low = 2131231001;
        public static int cgm_entries_from_logbook_mgdl = 2131231003;
        public static int cgm_entries_from_logbook_mmol = 2131231004;
        public static int cgm_graph_mgdl = 2131231011;
        public static int cgm_graph_mmol = 2131231012;
        public static int cgm_past_cgm_values_mgdl = 2131231145;
        public static int cgm_past_cgm_values_mmol = 2131231146;
        public static int cgm_therapy_trend_mode_mgdl = 2131231156;
        public static int cgm_therapy_trend_mode_mmol = 2131231157;
        public static int cgm_values_outside_graph_mgdl = 2131231167;
        public static int cgm_values_outside_graph_mmol = 2131231168;

        private drawable() {
        }
    }

    private R() {
    }
}
