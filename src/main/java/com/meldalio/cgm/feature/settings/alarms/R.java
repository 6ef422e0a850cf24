package com.meldalio.cgm.feature.settings.alarms;

public final class R {
    private R() {}

    public static final class id {
        public static int rvSettings = 2131363642;

        private id() {}
    }

    public static final class layout {
        public static int cgm_fragment_alarm_settings_overview = 2131558458;

        private layout() {}
    }
}
