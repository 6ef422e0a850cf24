package com.meldalio.cgm.feature.deviceoverview;

public final class R {
    private R() {
    }
    public static final class dimen {
        private dimen() {
        }
        public static int cgm_setting_inset_begin = 2131165298;
        public static int cgm_setting_min_height = 2131165299;
    }
    public static final class drawable {
        private drawable() {
        }
        public static int cgm_expiration_indicator_end = 2131231005;
        public static int cgm_expiration_indicator_middle = 2131231006;
        public static int cgm_expiration_indicator_start = 2131231007;
        public static int cgm_ic_disconnected = 2131231041;
        public static int cgm_ic_stop_sensor = 2131231108;
        public static int cgm_icon = 2131231115;
        public static int cgm_icon_alarm = 2131231116;
        public static int cgm_icon_archive = 2131231117;
        public static int cgm_icon_info_outline = 2131231118;
        public static int cgm_icon_sensor_info = 2131231119;
        public static int cgm_icon_stop_sensor = 2131231120;
    }
    public static final class id {
        private id() {
        }
        public static int appBarLayout = 2131361955;
        public static int calibrateSensorButton = 2131362092;
        public static int cgmImage = 2131362136;
        public static int connectedDeviceOverview = 2131362306;
        public static int deviceOverviewConnectSensorButton = 2131362416;
        public static int deviceOverviewLastSeparator = 2131362420;
        public static int disconnectSensorButton = 2131362452;
        public static int eventLogButton = 2131362610;
        public static int faqButton = 2131362629;
        public static int guidelineStart = 2131362746;
        public static int howToRemoveSensorButton = 2131362790;
        public static int iconImageView = 2131362798;
        public static int lastImport = 2131362917;
        public static int pairedDevice = 2131363478;
        public static int removeSensorTutorialText = 2131363604;
        public static int rvCards = 2131363640;
        public static int rvEventLog = 2131363641;
        public static int scrollView = 2131363679;
        public static int sensorInformation = 2131363725;
        public static int sensorInformationButton = 2131363726;
        public static int sensorStatus = 2131363727;
        public static int serialNumber = 2131363731;
        public static int sessionStateIndicators = 2131363733;
        public static int svEmptyEventLogHolder = 2131363882;
        public static int toolbar = 2131364031;
        public static int tvEmptyEventLog = 2131364067;
        public static int tvHardwareVersion = 2131364075;
        public static int tvSerialNumber = 2131364093;
        public static int tvSoftwareVersion = 2131364094;
        public static int valueTextView = 2131364142;
        public static int webView = 2131364169;
    }
    public static final class layout {
        private layout() {
        }
        public static int cgm_device_overview_view = 2131558453;
        public static int cgm_eventlog_description_view = 2131558455;
        public static int cgm_eventlog_fragment = 2131558456;
        public static int cgm_faq_fragment = 2131558457;
        public static int cgm_paired_device_view = 2131558480;
        public static int cgm_sensor_information_fragment = 2131558493;
        public static int cgm_settings_item = 2131558497;
    }
    public static final class style {
        private style() {
        }
        public static int CgmTheme_SensorInformation = 2132083184;
    }
}
