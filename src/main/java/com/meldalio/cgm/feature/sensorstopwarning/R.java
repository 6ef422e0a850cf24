package com.meldalio.cgm.feature.sensorstopwarning;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int cgm_ic_chart_bar = 2131231027;
        public static int cgm_ic_graph = 2131231044;
        public static int cgm_ic_prediction = 2131231091;
        public static int cgm_ic_stop_notification = 2131231107;
        public static int cgm_ic_stop_sensor = 2131231108;

        private drawable() {
        }
    }

    public static final class id {
        public static int appBarLayout = 2131361955;
        public static int cgmSensorStopWarningRoot = 2131362137;
        public static int glucoseNotificationIcon = 2131362717;
        public static int glucoseNotificationLabel = 2131362718;
        public static int glucosePatternsIcon = 2131362719;
        public static int glucosePatternsLabel = 2131362720;
        public static int glucosePredictionIcon = 2131362721;
        public static int glucosePredictionLabel = 2131362722;
        public static int glucoseValuesIcon = 2131362723;
        public static int glucoseValuesLabel = 2131362724;
        public static int nextButton = 2131363368;
        public static int nightLowSuccessContent = 2131363395;
        public static int stopSensorListTitle = 2131363849;
        public static int stopSensorWarningDescription = 2131363850;
        public static int stopSensorWarningIcon = 2131363851;
        public static int stopSensorWarningTitle = 2131363852;
        public static int toolbar = 2131364031;

        private id() {
        }
    }

    public static final class layout {
        public static int cgm_sensor_stop_warning = 2131558494;

        private layout() {
        }
    }
}
