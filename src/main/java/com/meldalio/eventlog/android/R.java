package com.meldalio.eventlog.android;

public final class R {

    private R() {
    }

    public static final class dimen {
        public static int event_corner_radius = 0x7f0700ee;
        public static int event_elevation = 0x7f0700ef;
        public static int event_image_size = 0x7f0700f0;

        private dimen() {
        }
    }

    public static final class id {
        public static int barrier = 0x7f0a00c4;
        public static int body = 0x7f0a00e1;
        public static int image = 0x7f0a0402;
        public static int timestamp = 0x7f0a0892;
        public static int title = 0x7f0a08b5;

        private id() {
        }
    }

    public static final class layout {
        public static int event_default_list_item = 0x7f0d00aa;
        public static int event_header_list_item = 0x7f0d00ab;

        private layout() {
        }
    }

    public static final class style {
        public static int EventCardStyle = 0x7f1501fc;
        public static int EventCardTheme = 0x7f1501fd;

        private style() {
        }
    }
}
