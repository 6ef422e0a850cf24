package com.meldalio.logbook.feature.improvementconsent;

public final class R {

    private R() {
    }

    public static final class drawable {

        public static int ic_improvement_consent = 0x7f0802d3;

        private drawable() {
        }
    }
}
