package com.meldalio.common.entity.insulin;

public final class R {
    private R() {}

    public static final class color {
        public static int insulin_actrapid = 2131099880;
        public static int insulin_fiasp = 2131099881;
        public static int insulin_insulatard = 2131099882;
        public static int insulin_levemir = 2131099883;
        public static int insulin_novorapid = 2131099884;
        public static int insulin_protaphane = 2131099885;
        public static int insulin_tresiba = 2131099886;

        private color() {}
    }

    public static final class drawable {
        public static int ic_insulin_basal_56dp = 2131231450;
        public static int ic_insulin_bolus_56dp = 2131231451;
        public static int penfill_actrapid = 2131232774;
        public static int penfill_fiasp = 2131232775;
        public static int penfill_insulatard = 2131232776;
        public static int penfill_levemir = 2131232777;
        public static int penfill_novorapid = 2131232778;
        public static int penfill_protaphane = 2131232779;
        public static int penfill_tresiba = 2131232780;

        private drawable() {}
    }
}
