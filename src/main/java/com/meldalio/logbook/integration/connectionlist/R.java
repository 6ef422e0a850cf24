package com.meldalio.logbook.integration.connectionlist;

public final class R {
    private R() {}

    public static final class drawable {
        public static int ic_device_a_d_blood_pressure_monitor = 2131231410;

        public static int ic_device_a_d_weight_scale = 2131231411;

        public static int ic_device_accu_chek_aviva_connect = 2131231412;

        public static int ic_device_accu_chek_confidence = 2131231413;

        public static int ic_device_accu_chek_guide = 2131231414;

        public static int ic_device_accu_chek_guide_me = 2131231415;

        public static int ic_device_accu_chek_instant_relion_exacta = 2131231416;

        public static int ic_device_accu_chek_mobile = 2131231417;

        public static int ic_device_accu_chek_performa_connect = 2131231418;

        public static int ic_device_ascensia_contour_next_one = 2131231419;

        public static int ic_device_google_fit = 2131231420;

        public static int ic_device_google_health_connect = 2131231421;

        public static int ic_device_novo_nordisk_ralnenex = 2131231423;

        public static int ic_device_rdcp = 2131231426;

        private drawable() {
        }
    }
}
