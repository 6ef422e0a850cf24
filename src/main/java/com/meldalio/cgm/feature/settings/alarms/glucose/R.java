package com.meldalio.cgm.feature.settings.alarms.glucose;

public final class R {

    private R() {}

    public static final class drawable {

        public static int cgm_ic_add_secondary_profile = 2131231016;
        public static int cgm_ic_bluetooth = 2131231022;
        public static int cgm_ic_chevron_right = 2131231029;
        public static int cgm_ic_important_notice = 2131231045;
        public static int cgm_ic_location = 2131231049;
        public static int cgm_ic_night = 2131231057;
        public static int cgm_ic_notification = 2131231058;
        public static int cgm_ic_notifications_off = 2131231059;
        public static int cgm_ic_onboarding_done = 2131231060;
        public static int cgm_ic_pencil = 2131231088;
        public static int cgm_ic_plane = 2131231090;
        public static int cgm_ic_range_dot_16 = 2131231095;
        public static int cgm_ic_range_dot_24 = 2131231096;
        public static int cgm_ic_renew = 2131231102;
        public static int cgm_ic_ringer = 2131231103;
        public static int cgm_ic_volume_up = 2131231114;
        public static int cgm_ic_clock = 2131231031;
        public static int cgm_ic_battery_full = 2131231021;
        private drawable() {}
    }
}
