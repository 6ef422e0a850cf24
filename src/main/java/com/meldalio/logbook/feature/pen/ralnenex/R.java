package com.meldalio.logbook.feature.pen.ralnenex;

public final class R {

    public static final class color {
        public static int novo_pen = 2131100936;

        private color() {
        }
    }

    public static final class drawable {
        public static int bc_disabled_pen = 2131230908;
        public static int device_icon_novo = 2131231275;
        public static int device_novo_pen = 2131231277;
        public static int disconnect_data_deleted = 2131231285;
        public static int ic_baseline_check_24 = 2131231356;
        public static int ic_device_protocol_nfc = 2131231425;
        public static int ic_echo_nfc = 2131231428;
        public static int ic_insulin_brand = 2131231452;
        public static int ic_jello_echo_nfc = 2131231545;
        public static int ic_jello_settings = 2131231657;
        public static int ic_novo_pen = 2131231774;
        public static int ic_unpair = 2131231861;
        public static int icn_ralnenex_blue = 2131231866;
        public static int icn_ralnenex_red = 2131231867;
        public static int icn_ralnenex_silver = 2131231868;
        public static int icn_ralnenex_turquise = 2131231869;
        public static int learn_mark_airshots = 2131231882;
        public static int ralnenex_6_blue = 2131232725;
        public static int ralnenex_6_deactivated = 2131232726;
        public static int ralnenex_6_silver = 2131232727;
        public static int ralnenex_echo_plus_red = 2131232728;
        public static int ralnenex_echo_plus_turquoise = 2131232729;
        public static int pen_battery_low = 2131232758;
        public static int pen_dial_zero = 2131232760;
        public static int pen_end_of_life = 2131232764;
        public static int pen_get_ready = 2131232765;
        public static int pen_insulin_change = 2131232766;
        public static int pen_nfc_unavailable = 2131232767;
        public static int pen_sync_failed = 2131232768;
        public static int pen_sync_inprogress = 2131232769;
        public static int pen_sync_success = 2131232770;
        public static int pen_version_not_supported = 2131232771;
        public static int penconnectionfailed = 2131232772;
        public static int penconnectionsuccess = 2131232773;
        public static int placeholder_image = 2131232783;
        public static int troubleshooting_nfc = 2131232854;
        public static int warning = 2131232859;

        private drawable() {
        }
    }

    public static final class id {
        public static int close = 2131362189;
        public static int content = 2131362324;
        public static int deviceModel = 2131362412;
        public static int devicemodelselection = 2131362428;
        public static int doseListView = 2131362461;
        public static int doseNumberAndTime = 2131362462;
        public static int doseUnits = 2131362464;
        public static int insulinBrand = 2131362861;
        public static int loadingIndicator = 2131362972;
        public static int log = 2131362979;
        public static int novoConnectionImage = 2131363415;
        public static int novoConnectionInstructionList = 2131363416;
        public static int novoConnectionTitle = 2131363417;
        public static int novoTroubleshootConnectionContactSupportButton = 2131363418;
        public static int novoTroubleshootConnectionImage = 2131363419;
        public static int novoTroubleshootConnectionInstructionList = 2131363420;
        public static int novoTroubleshootConnectionTitle = 2131363421;
        public static int ralnenex6blue = 2131363422;
        public static int ralnenex6silver = 2131363423;
        public static int novopenechoplusred = 2131363424;
        public static int novopenechoplusturquoise = 2131363425;
        public static int pairedDevicesLabel = 2131363479;
        public static int pairedDevicesList = 2131363480;
        public static int pairedDevicesListHint = 2131363481;
        public static int pairingModeLabel = 2131363482;
        public static int pairingModeSwitch = 2131363483;
        public static int penLastSyncLabel = 2131363507;
        public static int penSn = 2131363509;
        public static int scanNotWorkingLabel = 2131363663;
        public static int statusFlags = 2131363843;
        public static int topAppBarComposeView = 2131364034;
        public static int unpair = 2131364118;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_novo_pen_test = 2131558434;
        public static int fragment_novo_connection_view = 2131558645;
        public static int fragment_novo_pen_doses = 2131558646;
        public static int fragment_novo_troubleshoot_connection_view = 2131558647;
        public static int item_test_novo_pen = 2131558694;
        public static int item_test_novo_pen_dose = 2131558695;

        private layout() {
        }
    }

    public static final class raw {
        public static int scanning = 2131951656;
        public static int scanning_blinking = 2131951657;
        public static int tick = 2131951662;

        private raw() {
        }
    }

    private R() {
    }
}
