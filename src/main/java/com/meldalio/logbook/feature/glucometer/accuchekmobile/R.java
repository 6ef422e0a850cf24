package com.meldalio.logbook.feature.glucometer.accuchekmobile;

public final class R {

    private R() {}

    public static final class color {
        public static int accu_chek_mobile = 2131099685;

        private color() {}
    }

    public static final class drawable {
        public static int card_pairing_accu_chek_mobile = 2131230958;
        public static int device_accu_chek_mobile_mgdl = 2131231259;
        public static int device_accu_chek_mobile_mmol = 2131231260;
        public static int device_accu_chek_mobile_pin = 2131231261;
        public static int ic_akku_chek_mobile_outline = 2131231352;

        private drawable() {}
    }
}
