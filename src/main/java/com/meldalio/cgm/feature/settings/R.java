package com.meldalio.cgm.feature.settings;

public final class R {
    private R() {}

    public static final class drawable {
        public static int cgm_ic_alarm_setting = 2131231017;
        public static int cgm_ic_pattern_setting = 2131231084;
        public static int cgm_ic_regulatory_info = 2131231098;
        public static int cgm_ic_sensor_setup = 2131231104;

        private drawable() {}
    }

    public static final class id {
        public static int rvSettings = 2131363642;

        private id() {}
    }

    public static final class layout {
        public static int cgm_fragment_settings_overview = 2131558469;

        private layout() {}
    }
}
