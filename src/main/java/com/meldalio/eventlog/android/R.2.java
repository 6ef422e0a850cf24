/*
 * Holds integer resource identifiers for event list items. Nested classes group them by resource
 * type: dimensions, view ids, list item layouts and card styles. Code refers to them by paths such
 * as R.dimen.event_elevation.
 */
package com.meldalio.eventlog.android;

public final class R {
    /**
     * The private constructor keeps the holder from being instantiated, so only its static fields
     * are used.
     */
    private R() {}

    public static final class dimen {
        public static int event_corner_radius = 2131165422;
        public static int event_elevation = 2131165423;
        public static int event_image_size = 2131165424;

        private dimen() {}
    }

    public static final class id {
        public static int barrier = 2131361988;
        public static int body = 2131362017;
        public static int image = 2131362819;
        public static int timestamp = 2131363987;
        public static int title = 2131364022;

        private id() {}
    }

    public static final class layout {
        public static int event_default_list_item = 2131558570;
        public static int event_header_list_item = 2131558571;

        private layout() {}
    }

    public static final class style {
        public static int EventCardStyle = 2132083196;
        public static int EventCardTheme = 2132083197;

        private style() {}
    }
}
