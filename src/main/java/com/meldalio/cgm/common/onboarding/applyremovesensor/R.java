package com.meldalio.cgm.common.onboarding.applyremovesensor;

public final class R {

    public static final class drawable {
        public static int cgm_apply_sensor_onboarding_page_0 = 2131230971;
        public static int cgm_apply_sensor_onboarding_page_1 = 2131230972;
        public static int cgm_apply_sensor_onboarding_page_2 = 2131230973;
        public static int cgm_apply_sensor_onboarding_page_3 = 2131230974;
        public static int cgm_apply_sensor_onboarding_page_4 = 2131230975;
        public static int cgm_apply_sensor_onboarding_page_5 = 2131230976;
        public static int cgm_apply_sensor_onboarding_page_6 = 2131230977;
        public static int cgm_remove_sensor_onboarding_page_1 = 2131231153;

        private drawable() {
        }
    }

    private R() {
    }
}
