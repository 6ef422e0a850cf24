package com.meldalio.cgm.feature.calibration;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int cgm_ic_calibration_failed = 2131231025;
        public static int cgm_ic_circle = 2131231030;
        public static int cgm_ic_close = 2131231032;

        private drawable() {
        }
    }

    public static final class id {
        public static int appBarLayout = 2131361955;
        public static int btnConfirm = 2131362052;
        public static int btnContinueEdit = 2131362053;
        public static int btnContinueWithSensor = 2131362054;
        public static int btnNext = 2131362058;
        public static int btnReplaceSensor = 2131362062;
        public static int calibrationConfirmationContainer = 2131362093;
        public static int closeButton = 2131362190;
        public static int etGlucoseConcentration = 2131362608;
        public static int etLayoutGlucoseConcentration = 2131362609;
        public static int fragment_calibration_confirmation = 2131362703;
        public static int fragment_calibration_input = 2131362704;
        public static int inputFocusFix = 2131362852;
        public static int loadingView = 2131362976;
        public static int rvUnrecognisedCalibrations = 2131363644;
        public static int scrollView = 2131363679;
        public static int scrollableContent = 2131363682;
        public static int toolbar = 2131364031;
        public static int tvCalibrationInstructions = 2131364064;
        public static int tvCalibrationValue = 2131364065;
        public static int tvGlucoseValue = 2131364070;
        public static int tvTimeStamp = 2131364099;
        public static int tvTitle = 2131364100;
        public static int tvUnrecognisedCalibrationsAction = 2131364101;
        public static int tvUnrecognisedCalibrationsIntro = 2131364102;

        private id() {
        }
    }

    public static final class layout {
        public static int cgm_fragment_calibration_confirmation = 2131558459;
        public static int cgm_fragment_calibration_input = 2131558460;
        public static int cgm_fragment_unrecognised_calibrations = 2131558472;
        public static int cgm_unrecognised_calibration_item = 2131558504;

        private layout() {
        }
    }
}
