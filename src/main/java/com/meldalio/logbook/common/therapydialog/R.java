package com.meldalio.logbook.common.therapydialog;

public final class R {

    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int msctd_ic_bghyper = 2131232550;
        public static int msctd_ic_bghypo = 2131232551;
        public static int msctd_ic_bgtarget = 2131232552;
        public static int msctd_settings_therapy_ic_high = 2131232553;
        public static int msctd_settings_therapy_ic_hyper = 2131232554;
        public static int msctd_settings_therapy_ic_hypo = 2131232555;
        public static int msctd_settings_therapy_ic_low = 2131232556;
    }
}
