package com.meldalio.cgm.feature.settings.patterns;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int cgm_ic_pencil = 2131231088;

        private drawable() {
        }
    }

    public static final class id {
        public static int cgm_settings_patterns_scroll_view = 2131362157;
        public static int editIcon = 2131362489;
        public static int hint = 2131362774;
        public static int primaryText = 2131363559;
        public static int secondaryText = 2131363704;
        public static int settingSwitch = 2131363742;
        public static int time = 2131363968;
        public static int weeklyNotificationHeader = 2131364170;
        public static int weeklySummarySwitchItem = 2131364171;
        public static int weeklySummaryTimeItem = 2131364172;

        private id() {
        }
    }

    public static final class layout {
        public static int cgm_fragment_settings_patterns = 2131558470;
        public static int cgm_settings_patterns_switch = 2131558500;
        public static int cgm_settings_patterns_time_picker = 2131558501;

        private layout() {
        }
    }
}
