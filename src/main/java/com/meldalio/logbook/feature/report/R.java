package com.meldalio.logbook.feature.report;

public final class R {

    public static final class drawable {
        public static int msreport_card_weekly = 2131232607;
        public static int msreport_header = 2131232608;
        public static int msreport_ic_cancel = 2131232609;
        public static int msreport_ic_event = 2131232610;
        public static int msreport_ic_header = 2131232611;
        public static int msreport_ic_open = 2131232612;
        public static int msreport_ic_share = 2131232613;
        public static int msreport_text_box_background = 2131232614;

        private drawable() {
        }
    }

    private R() {
    }
}
