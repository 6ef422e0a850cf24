package com.meldalio.logbook.feature.regulatory;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int ic_ce0123_mark = 2131231373;
        public static int ic_ce_mark = 2131231374;
        public static int ic_consult_manual = 2131231403;
        public static int ic_lot_mark = 2131231736;
        public static int ic_mdr_md_mark = 2131231765;

        private drawable() {
        }
    }

    public static final class raw {
        public static int aboutlibraries = 2131951616;

        private raw() {
        }
    }
}
