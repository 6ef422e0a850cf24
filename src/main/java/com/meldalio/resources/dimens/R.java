package com.meldalio.resources.dimens;

public final class R {
    private R() { }

    public static final class dimen {
        public static int dimen_12 = 0x7f0700df;
        public static int dimen_16 = 0x7f0700e0;
        public static int dimen_2 = 0x7f0700e1;
        public static int dimen_20 = 0x7f0700e2;
        public static int dimen_24 = 0x7f0700e3;
        public static int dimen_32 = 0x7f0700e4;
        public static int dimen_4 = 0x7f0700e5;
        public static int dimen_48 = 0x7f0700e6;
        public static int dimen_6 = 0x7f0700e7;
        public static int dimen_8 = 0x7f0700e8;

        private dimen() { }
    }
}
