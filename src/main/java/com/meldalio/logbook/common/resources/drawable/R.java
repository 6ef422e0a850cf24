package com.meldalio.logbook.common.resources.drawable;

/** @noinspection ALL */
public final class R {
    private R() {}

    public static final class drawable {
        public static int confidence_pairing_failure = 2131231224;
        public static int ic_action_back = 2131231341;
        public static int ic_action_close = 2131231342;
        public static int ic_checkmark = 2131231388;
        public static int ic_delete = 2131231408;
        public static int ic_error_connection = 2131231431;
        public static int ic_keyboard_arrow_up = 2131231715;
        public static int ic_logo_with_text = 2131231735;
        public static int ic_notification = 2131231772;
        public static int ic_pro = 2131231782;
        public static int ic_pro_vertical = 2131231787;
        public static int ic_search = 2131231800;
        public static int ms_ic_location = 2131232466;

        private drawable() {}
    }
}
