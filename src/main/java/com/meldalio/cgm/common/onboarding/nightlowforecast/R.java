package com.meldalio.cgm.common.onboarding.nightlowforecast;

public final class R {

    public static final class drawable {
        public static int cgm_nlf_onboarding_1 = 2131231124;
        public static int cgm_nlf_onboarding_2 = 2131231125;

        private drawable() {
        }
    }

    private R() {
    }
}
