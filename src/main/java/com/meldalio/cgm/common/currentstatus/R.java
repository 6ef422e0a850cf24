package com.meldalio.cgm.common.currentstatus;

public final class R {

    public static final class dimen {
        public static int cgm_value_header_textSize = 2131165302;
        public static int cgm_value_spacer_height = 2131165303;
        public static int cgm_value_textSize_default = 2131165304;
        public static int cgm_value_textSize_min = 2131165305;
        public static int cgm_value_trendArrow_default = 2131165306;
        public static int cgm_value_trendtherapymode_icon_padding = 2131165307;
        public static int cgm_value_trendtherapymode_textSize = 2131165308;
        public static int cgm_value_unit_textSize = 2131165309;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int cgm_ic_alarm_state_error = 2131231018;
        public static int cgm_ic_alarm_state_off = 2131231019;
        public static int cgm_ic_alarm_state_on = 2131231020;
        public static int cgm_ic_therapy_mode = 2131231109;
        public static int cgm_ic_trend_mode = 2131231111;
        public static int cgm_ic_trend_remote = 2131231112;
        public static int cgm_therapy_bkg = 2131231155;
        public static int cgm_trend_bkg = 2131231161;
        public static int cgm_trend_falling = 2131231162;
        public static int cgm_trend_falling_fast = 2131231163;
        public static int cgm_trend_rising = 2131231164;
        public static int cgm_trend_rising_fast = 2131231165;
        public static int cgm_trend_stable = 2131231166;

        private drawable() {
        }
    }

    public static final class id {
        public static int cardView = 2131362128;
        public static int ivAlarm = 2131362898;
        public static int trendArrow = 2131364059;
        public static int tvHighThreshold = 2131364076;
        public static int tvLowThreshold = 2131364078;
        public static int value = 2131364135;
        public static int valuesLayout = 2131364142;

        private id() {
        }
    }

    public static final class layout {
        public static int cgm_settings_alarms_view = 2131558496;
        public static int cgm_value_and_trend_remote_view = 2131558505;
        public static int cgm_value_and_trend_view = 2131558506;

        private layout() {
        }
    }

    public static final class style {
        public static int Cgm_Spring_Text_CurrentValueRemoteTitle = 2132083170;
        public static int Cgm_Text_CurrentValue_Default = 2132083171;

        private style() {
        }
    }

    private R() {
    }
}
