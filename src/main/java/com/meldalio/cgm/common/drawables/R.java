package com.meldalio.cgm.common.drawables;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int cgm_activity_agp = 0x7f0800f2;
        public static int cgm_activity_marker = 0x7f0800f3;
        public static int cgm_alarms = 0x7f0800f8;
        public static int cgm_alarms_warning = 0x7f0800f9;
        public static int cgm_empty_state = 0x7f08011a;
        public static int cgm_high_glucose = 0x7f080125;
        public static int cgm_ic_activity = 0x7f080126;
        public static int cgm_ic_activity_agp = 0x7f080127;
        public static int cgm_ic_calendar_settings = 0x7f08012f;
        public static int cgm_ic_calibrate = 0x7f080130;
        public static int cgm_ic_chevron = 0x7f080134;
        public static int cgm_ic_chevron_right = 0x7f080135;
        public static int cgm_ic_indicator_lower_bound = 0x7f080146;
        public static int cgm_ic_indicator_upper_bound = 0x7f080147;
        public static int cgm_low_glucose = 0x7f080191;
        public static int cgm_marker_activity_agp = 0x7f080192;
        public static int cgm_notification_error = 0x7f0801a5;
        public static int cgm_notification_info = 0x7f0801a6;
        public static int cgm_notification_warning = 0x7f0801a7;
        public static int cgm_very_low_glucose = 0x7f0801c1;
    }
}
