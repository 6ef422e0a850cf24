package com.meldalio.logbook.feature.agponboarding;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_blood_sugar_measure = 0x7f080282;
        public static int ic_multi_phone = 0x7f08041b;
        public static int multi_phone = 0x7f0807bd;

        private drawable() {
        }
    }
}
