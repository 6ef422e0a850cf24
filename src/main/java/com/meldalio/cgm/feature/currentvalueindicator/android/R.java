package com.meldalio.cgm.feature.currentvalueindicator.android;

public final class R {
    private R() {
    }
    public static final class drawable {
        private drawable() {
        }
        public static int cgm_ic_current_value_dot_high = 2131231033;
        public static int cgm_ic_current_value_dot_in_range = 2131231034;
        public static int cgm_ic_current_value_dot_low = 2131231035;
        public static int cgm_ic_current_value_dot_very_high = 2131231036;
        public static int cgm_ic_current_value_dot_very_low = 2131231037;
        public static int cgm_ic_current_value_triangle_too_high = 2131231038;
        public static int cgm_ic_current_value_triangle_too_low = 2131231039;
        public static int cgm_ic_current_value_unknown = 2131231040;
    }
}
