package com.meldalio.cgm.feature.settings.alarms.sensor;

public final class R {
    private R() {}

    public static final class dimen {
        public static int cgm_header_inset = 0x7f07006e;

        private dimen() {}
    }

    public static final class drawable {
        public static int cgm_alarm = 0x7f0800f7;
        public static int cgm_bluetooth = 0x7f08010c;

        private drawable() {}
    }

    public static final class id {
        public static int alarmSwitch = 0x7f0a0092;
        public static int cgm_headerTextView = 0x7f0a015b;
        public static int cgm_iconImageView = 0x7f0a015c;
        public static int cgm_labelTextView = 0x7f0a015d;
        public static int cgm_settingSwitchCompat = 0x7f0a016c;
        public static int cgm_valueTextView = 0x7f0a016e;
        public static int divider = 0x7f0a0299;
        public static int header = 0x7f0a03bc;
        public static int rvSettings = 0x7f0a073b;

        private id() {}
    }

    public static final class layout {
        public static int cgm_fragment_sensor_alarms_settings = 0x7f0d0043;
        public static int cgm_item_divider = 0x7f0d004a;
        public static int cgm_item_header = 0x7f0d004b;
        public static int cgm_item_sensor_alarm_switch = 0x7f0d004c;

        private layout() {}
    }
}
