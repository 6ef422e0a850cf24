package com.meldalio.logbook.feature.cgm.rocheconfidence;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int confidence_bg_unit_blocked = 2131231215;
        public static int confidence_cgm_icon_dark = 2131231216;
        public static int confidence_connection_cgmfound = 2131231217;
        public static int confidence_enter_pin = 2131231218;
        public static int confidence_error_are_you_online = 2131231219;
        public static int confidence_error_device_incompatible = 2131231220;
        public static int confidence_onboarding_applysensor = 2131231221;
        public static int confidence_onboarding_keepcap = 2131231222;
        public static int confidence_pairing_card = 2131231223;
        public static int confidence_pairing_success = 2131231225;
        public static int confidence_promotion_card = 2131231226;
        public static int confidence_scanning_header = 2131231227;
        public static int device_confidence_cgm = 2131231270;

        private drawable() {
        }
    }

    public static final class id {
        public static int bluetoothInfoContainer = 2131362016;
        public static int confidenceConnectionHeader = 2131362288;
        public static int confidenceConnectionLoadingIndicator = 2131362289;
        public static int confidenceConnectionLoadingText = 2131362290;
        public static int confidenceConnectionTitle = 2131362291;
        public static int confidenceSetupHeader = 2131362292;
        public static int confidenceSetupLoadingIndicator = 2131362293;
        public static int confidenceSetupLoadingText = 2131362294;
        public static int confidenceSetupTitle = 2131362295;
        public static int connectedDeviceOverviewView = 2131362307;
        public static int content = 2131362324;
        public static int deviceImage = 2131362410;
        public static int deviceOverviewConnectButton = 2131362415;
        public static int deviceOverviewConstraintLayout = 2131362417;
        public static int deviceOverviewContent = 2131362418;
        public static int disconnectedDeviceOverview = 2131362453;
        public static int flowConfidenceSuccessDescription = 2131362665;
        public static int flowConfidenceSuccessDone = 2131362666;
        public static int flowConfidenceSuccessHeadline = 2131362667;
        public static int flowConfidenceSuccessImage = 2131362668;
        public static int flowConfidenceSuccessLoadingIndicator = 2131362669;
        public static int sensorInfoHeader1 = 2131363718;
        public static int sensorInfoHeader2 = 2131363719;
        public static int sensorInfoHeader3 = 2131363720;
        public static int sensorInfoMessage1 = 2131363721;
        public static int sensorInfoMessage2 = 2131363722;
        public static int sensorInfoMessage3 = 2131363723;
        public static int separator = 2131363729;
        public static int tvIncludesPro = 2131364077;
        public static int tvProtocol = 2131364082;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_confidence_connection = 2131558595;
        public static int fragment_confidence_overview_view = 2131558596;
        public static int fragment_confidence_setup = 2131558597;
        public static int fragment_confidence_success = 2131558598;

        private layout() {
        }
    }
}
