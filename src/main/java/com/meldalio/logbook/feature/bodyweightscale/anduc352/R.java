package com.meldalio.logbook.feature.bodyweightscale.anduc352;

public final class R {

    public static final class drawable {
        public static int device_a_d_scale = 2131231247;
        public static int ic_a_d_scale_outline = 2131231336;

        private drawable() {
        }
    }

    private R() {
    }
}
